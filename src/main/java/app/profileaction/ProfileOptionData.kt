package app.profileaction

import calltoaction.AlneLixTagVisibility
import calltoaction.PhotoVisibilityState
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto

/**
 * The profile card's screen state, as [ProfileCardViewModel] keeps it: nothing yet, or the card
 * built from the last profile emission.
 */
sealed class ProfileOptionData {

    /** Before the first profile arrives. */
    object Initial : ProfileOptionData()

    /** The card's data, ready to bind. */
    data class Loaded(val profileCardData: ProfileCardData) : ProfileOptionData()
}

/**
 * What one profile card shows: the [profile], whether it has an options menu, its photo layer,
 * its tag, and whether the signed-in member is premium ([isLogin], from
 * `MemberRepository.isLoggedIn()`, which answers "is premium").
 */
data class ProfileCardData(
    val profile: ProfileDto,
    val hasOptions: Boolean,
    val photoVisibilityState: PhotoVisibilityState?,
    val isAlneLixVisible: Boolean,
    val isAlneLixTag: AlneLixTagVisibility,
    val isPhotoRequest: Boolean,
    val isLogin: Boolean,
)
