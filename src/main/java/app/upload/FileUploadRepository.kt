package app.upload

import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import app.upload.model.MisuseFileInfo
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import gateway.ApiGateway
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.headers
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.builtins.ListSerializer
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Uploads the files attached to a misuse report (`POST api/misuse/{login}/files`, one multipart
 * part `files` per file) and returns where the backend stored them.
 */
class FileUploadRepository(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) {
    suspend fun uploadFiles(
        memberLogin: String,
        files: List<UploadablePhoto>,
        accessToken: String?,
    ): ApiResult<List<MisuseFileInfo>> {
        val url = apiDomains.baseUrl() + "api/misuse/" + memberLogin + "/files"
        val requestHeaders = soaHeaders().copy(accessToken = accessToken).toHeaders()
        return try {
            val parts = formData {
                files.forEach { photo ->
                    val file = File(photo.filePath)
                    append("files", file.readBytes(), Headers.build {
                        append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                    })
                }
            }
            val response = gateway.client().submitFormWithBinaryData(url, parts) {
                headers { requestHeaders.forEach { append(it.key, it.value) } }
            }
            val status = response.status.value
            val body = response.bodyAsText()
            try {
                if (status in 200..299) {
                    val wrapped = JsonSupport.json().decodeFromString(
                        DataWrapper.serializer(ListSerializer(MisuseFileInfo.serializer())), body
                    )
                    SuccessResult(wrapped.data, status)
                } else {
                    val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), body)
                    ApiError(code = status, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                ApiLogger.log(e)
                ApiError(code = status, message = ErrorMessages.messageFor(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.messageFor(e))
        }
    }
}
