package app.photorequest.util

/**
 * Whether the member has a photo of their own, from their profile image URL: any non-blank URL.
 */
fun isPhotoUploaded(profileImageUrl: String): Boolean = profileImageUrl.isNotBlank()
