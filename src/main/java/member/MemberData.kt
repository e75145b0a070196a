package member

import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.AccountInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2

/**
 * The signed-in member's own profile as the member calls return it: account, photo summary,
 * location flags and blue-tick state.
 */
data class MemberData(
    val account: AccountInfo,
    val photoDetails: PhotoDetails2? = null,
    val location: MemberLocation? = null,
    val blueTickVerificationData: BlueTickVerificationData? = null,
)

/**
 * Where the signed-in member lives, as far as the app's rules need it.
 */
data class MemberLocation(
    val isNriplus: Boolean = false,
)
