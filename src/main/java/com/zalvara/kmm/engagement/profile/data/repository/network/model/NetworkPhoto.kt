package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One photo of a profile: the host [basePath] and the paths of its sizes (original, small,
 * thumbnail/medium, semi-large, large), plus its [actionStatus].
 */
@Serializable
data class NetworkPhoto(
    @SerialName("base_path") val basePath: String? = null,
    @SerialName("orig_path") val origPath: String? = null,
    @SerialName("small_path") val smallPath: String? = null,
    @SerialName("thumb_path") val thumbPath: String? = null,
    @SerialName("wcp11_path") val wcp11Path: String? = null,
    @SerialName("wcp1_path") val wcp1Path: String? = null,
    @SerialName("action_status") val actionStatus: String? = null,
) {
    /** Whether this is the profile's main photo. */
    @SerialName("is_profile_photo")
    var isProfilePhoto: Boolean = false

    /** The full URL of the large image, or null when there is none. */
    fun imgPath(): String? = fullPath(origPath)

    /** The full URL of the medium (thumbnail) image, or null when there is none. */
    fun mediumImgPath(): String? = fullPath(thumbPath)

    /** A photo can be shown when it has an image to show. */
    fun isVisible(): Boolean = imgPath() != null || mediumImgPath() != null

    private fun fullPath(path: String?): String? = when {
        path.isNullOrBlank() -> null
        path.startsWith("http") || basePath.isNullOrBlank() -> path
        else -> basePath + path
    }
}
