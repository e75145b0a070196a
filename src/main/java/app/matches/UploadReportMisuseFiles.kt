/*
 * Uploads misuse-report photos through FileUploadRepository, passing the member login and
 * getAbcToken from the preference helper along with the files. Only the data of the repository's
 * result is returned, and it may be null.
 */
package app.matches

import app.profile.feed.PhotoUploader
import app.upload.FileUploadRepository
import app.upload.model.MisuseFileInfo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto

class UploadReportMisuseFiles(
    private val iPreferenceHelper: IPreferenceHelper,
    private val fileUploadRepo: FileUploadRepository
) : PhotoUploader {

    override suspend fun uploadPhotos(listOfUploadedFiles: List<UploadablePhoto>): List<MisuseFileInfo>? {
        return fileUploadRepo.uploadFiles(
            iPreferenceHelper.getMemberLogin(),
            listOfUploadedFiles,
            iPreferenceHelper.getAbcToken()
        ).data
    }
}
