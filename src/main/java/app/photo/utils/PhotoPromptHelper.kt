/*
 * Decides whether the add-photo prompt should be shown.
 */
package app.photo.utils

object PhotoPromptHelper {
    @JvmStatic
    fun shouldShowPhotoPrompt(
        shownAlready: Boolean,
        memberPhotosSize: Int,
        anyUploadInProgress: Boolean,
        memberPhotoStatus: String?
    ): Boolean {
        // All four conditions must hold. For example, false, 0, false, "none" gives true, but
        // "None" gives false because the list lookup is case-sensitive.
        return !shownAlready &&
                memberPhotosSize < 1 &&
                !anyUploadInProgress &&
                memberPhotoStatus in listOf(
            null, "", "none", "add_photo", "photo_request"
        )
    }
}
