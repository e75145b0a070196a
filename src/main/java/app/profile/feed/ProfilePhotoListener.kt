/*
 * Callback that receives the updated network photo list together with the profile type it belongs
 * to.
 */
package app.profile.feed

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkPhoto

interface ProfilePhotoListener {
    fun onPhotosUpdated(
        photo: List<NetworkPhoto>,
        profileType: ProfileTypeConstants
    )
}
