package profilecard

import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * What a profile card shows: the stored profile with its card data filled, or null while the
 * profile is not stored.
 */
data class ProfileCardInfo(
    val profile: Profile?,
)
