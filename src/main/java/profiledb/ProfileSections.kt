package profiledb

import com.zalvara.android.feature.profile.detail.data.Section

/**
 * The page sections stored for one profile.
 */
data class ProfileSections(
    val profileId: String,
    val sections: List<Section>,
)
