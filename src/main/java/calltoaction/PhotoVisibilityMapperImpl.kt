/*
 * Maps a photo status, a gating flag and profile details to the visibility state to show, or null
 * when no state applies.
 */
package calltoaction

import calltoaction.PhotoVisibilityState.ShowPhotoComingSoonState
import calltoaction.PhotoVisibilityState.ShowPhotoRequestSentState
import calltoaction.PhotoVisibilityState.ShowPhotoRequestState
import calltoaction.PhotoVisibilityState.ShowPhotoState
import calltoaction.PhotoVisibilityState.ShowPhotoVisibleOnAcceptState
import calltoaction.PhotoVisibilityState.ShowPhotoVisibleToPremiumState
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus

internal class PhotoVisibilityMapperImpl : PhotoVisibilityMapper {

    override fun resolveState(
        photoStatus: PhotoStatus,
        isRvGated: Boolean,
        isMale: Boolean,
        displayName: String,
        profileId: String
    ): PhotoVisibilityState? {
        return when {
            // SHOW_PHOTO wins even for a gated profile, since it is checked before the gating
            // flag.
            photoStatus == PhotoStatus.SHOW_PHOTO -> {
                ShowPhotoState
            }
            // Every other status needs the profile to be ungated; a gated profile maps to null.
            !isRvGated -> {
                // Ungated statuses outside the five listed below also map to null.
                when (photoStatus) {
                    PhotoStatus.PHOTO_REQUEST -> {
                        ShowPhotoRequestState(isMale)
                    }
                    PhotoStatus.ONLY_WHEN_I_CONTACT -> {
                        // Only this state and the premium state take the display name.
                        ShowPhotoVisibleOnAcceptState(displayName, isMale)
                    }
                    PhotoStatus.WHEN_I_CONTACT -> {
                        // Only this state carries a data map; for profile "p1" it holds source set
                        // to app_photo_visibleonupgrade and profile_id set to "p1".
                        ShowPhotoVisibleToPremiumState(
                            displayName = displayName,
                            isMale = isMale,
                            data = mapOf(
                                "source" to "app_photo_visibleonupgrade",
                                "profile_id" to profileId
                            )
                        )
                    }
                    PhotoStatus.PHOTO_REQUEST_SENT -> {
                        ShowPhotoRequestSentState(isMale)
                    }
                    PhotoStatus.COMING_SOON -> {
                        ShowPhotoComingSoonState(isMale)
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
