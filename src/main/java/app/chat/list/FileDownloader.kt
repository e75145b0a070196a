/*
 * Streams a remote file into the app's external Downloads folder, reports percent progress, and
 * can record file metadata or open a PDF. A download goes through downloadSaveFile, which fetches
 * the body and stores its length in a field. It then creates a fresh empty file inside the folder
 * and copies the body there in 4 KB chunks. The fields contentLength, directory and outputFile are
 * overwritten on each call. An empty string is returned when there is no body or the copy throws.
 */
package app.chat.list

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.zalvara.android.R
import chat.ChatMediaStorageDao
import entity.ChatMediaFileEntity
import fileinfo.IFileInformationProvider
import filepath.MakeFilePath
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Provider
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

public class FileDownloader(
    private val context: Context,
    public val retrofit: Retrofit,
    private val makeFilePath: MakeFilePath,
    private val iFileInformationProvider: IFileInformationProvider,
    private val chatMediaFileLocalStorageDao: Provider<ChatMediaStorageDao>
) : FileDownloadContract {

    /**
     * Written by downloadAndSaveFile before each copy and read by writeResponseToFile to compute
     * progress; null when the response has no body.
     */
    private var contentLength: Long? = 0
    /**
     * Both are lateinit, so reading them before prepareOutputPath has run throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var directory: File
    public lateinit var outputFile: File


    public interface FileDownloadService {
        @Streaming
        @GET
        public suspend fun downloadFile(@Url file: String): Response<ResponseBody>
    }

    // The service instance
    private val serviceLazy = lazy {
        // Built on first access to fileApi and reused for every later download.
        retrofit.create(FileDownloadService::class.java)
    }

    private val fileApi: FileDownloadService
        get() = serviceLazy.value

    private fun prepareOutputPath(fileName: String): String {
        directory = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString())
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val candidate = File(directory, fileName)
        val basePath = directory.canonicalPath
        // Canonical paths resolve ".." and links, so a name like "../x.pdf" is rejected; the added
        // separator stops a sibling such as "DownloadOld" matching the prefix "Download".
        if (!candidate.canonicalPath.startsWith(basePath + File.separator)) {
            throw IOException("File name resolves outside the download directory: $fileName")
        }
        outputFile = candidate
        // An existing file of the same name is replaced by a new empty one, so an earlier download
        // is overwritten rather than appended to.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        outputFile.createNewFile()
        return outputFile.path
    }

    private fun writeResponseToFile(
        body: ResponseBody?,
        pathWhereYouWantToSaveFile: String,
        loadingPercentageCount: (Int) -> Unit
    ): String {
        // The empty file made by prepareOutputPath stays in place in this case.
        if (body == null) return ""

        var inputStream: InputStream? = null
        try {
            inputStream = body.byteStream()
            // use closes the output stream even when copying throws; the input stream is closed in
            // finally.
            FileOutputStream(pathWhereYouWantToSaveFile).use { outputStream ->
                val data = ByteArray(4096) // Buffer size
                var totalBytes = 0

                while (true) {
                    val bytesRead = inputStream.read(data)
                    totalBytes += bytesRead

                    val length = contentLength!!
                    // With 2048 bytes read of 8192, 2048 * 100 / 8192 = 25 is passed to the
                    // callback.
                    val progress = Integer.valueOf("" + totalBytes.toLong() * 100 / length)

                    loadingPercentageCount(progress)

                    // The check follows the progress call, so the last callback comes from the
                    // end-of-stream read.
                    if (bytesRead == -1) {
                        break
                    }

                    outputStream.write(data, 0, bytesRead)
                }
                outputStream.flush()
            }
            return pathWhereYouWantToSaveFile
        } catch (e: Exception) {
            e.toString()
            // Any exception gives "", so callers must treat an empty path as failure.
            return "" // Return empty string on failure
        } finally {
            inputStream?.close()
        }
    }

    private suspend fun downloadAndSaveFile(urlString: String, fileNameAPI: String, loadingPercentageCount: (Int) -> Unit): String {
        val response = fileApi.downloadFile(urlString)
        val body = response.body()

        contentLength = body?.contentLength()

        // The path check sits outside the try in writeResponseToFile, so its IOException reaches
        // the caller instead of becoming "".
        val pathWhereYouWantToSaveFile = prepareOutputPath(fileNameAPI)
        return writeResponseToFile(body, pathWhereYouWantToSaveFile, loadingPercentageCount)
    }

    override suspend fun downloadSaveFile(urlString: String, fileNameAPI: String, loadingPercentageCount: (Int) -> Unit): String {
        return downloadAndSaveFile(urlString, fileNameAPI, loadingPercentageCount)
    }

    override suspend fun saveFileInfo(filePath: String, fileSize: String, msgId: String) {
        val mimeType = iFileInformationProvider.getMimeType(filePath)

        // The DAO is fetched from the Provider at call time, not at construction.
        val mediaStorageDao = chatMediaFileLocalStorageDao.get()

        val mediaFile = ChatMediaFileEntity(messageId = msgId, mimeType = mimeType,fileSize = fileSize, localStorageUrl = filePath)
        mediaStorageDao.insert(mediaFile)
    }

    override suspend fun openPdf(fileUri: String) {
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(context,
            context.packageName+context.getString(R.string.file_provider_name),
            File(fileUri)
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(contentUri, "application/pdf")
        // NEW_TASK allows starting from a non-Activity context, the read grant lets the viewer
        // open the content URI, and NO_HISTORY keeps the viewer off the back stack.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
        context.startActivity(intent)
    }

}
