package app.matches

import app.profile.data.ImagePrefetcher
import app.profile.feed.ProfilePhotoListener
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkPhoto

/**
 * Bridge adapter: ProfilePhotoListener → ImagePrefetcher.prefetch().
 * Recent chat and buddy list profiles prefetch the medium image path, all other lists the image path.
 */
class ProfilePhotoPreFetcher(
    private val imagePreFetcher: ImagePrefetcher,
) : ProfilePhotoListener {
    override fun onPhotosUpdated(photo: List<NetworkPhoto>, profileType: ProfileTypeConstants) {
        when (profileType) {
            // Photos whose chosen path is null are skipped; an empty or all-null list still calls
            // prefetch with an empty list.
            ProfileTypeConstants.recent_chat,
            ProfileTypeConstants.buddylist_my_matches -> imagePreFetcher.prefetch(photo.mapNotNull { it.mediumImgPath() })
            else -> imagePreFetcher.prefetch(photo.mapNotNull { it.imgPath() })
        }
    }
}
