package com.zalvara.android.feature.profile.detail.data

/**
 * The photo block of an android [Profile]: the photos and the photo privacy status.
 */
data class PhotoDetails(
    val displayStatus: String = "",
    val photos: List<Photo> = emptyList(),
    val status: String = "",
    val count: Int? = null,
) {
    /** [status] as a [PhotoStatus]; an unknown status gives [PhotoStatus.show_photo]. */
    val photoStatus: PhotoStatus
        get() = try {
            PhotoStatus.valueOf(status.lowercase())
        } catch (e: Exception) {
            PhotoStatus.show_photo
        }

    /** The main photo (marked [Photo.isProfilePhoto]), else the first one, else null. */
    val displayPicture: Photo?
        get() = photos.firstOrNull { it.isProfilePhoto } ?: photos.firstOrNull()
}
