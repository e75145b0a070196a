/*
 * Suspending photo upload that returns misuse file info or null. The attachment base URL has a
 * fixed default that implementers can override.
 */
package app.profile.feed

import app.upload.model.MisuseFileInfo
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto

interface PhotoUploader {
    suspend fun uploadPhotos(listOfUploadedFiles: List<UploadablePhoto>): List<MisuseFileInfo>?
    fun getAttachmentBaseUrl(): String = "https://files.example/"
}
