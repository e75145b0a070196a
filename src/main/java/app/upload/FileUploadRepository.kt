/*
 * Sends the listed photo files as one multipart POST through the gateway. Headers come from
 * soaHeaders with the given access token. A successful ApiResult is unwrapped to the DataWrapper's
 * list of MisuseFileInfo.
 */
package app.upload

import apiconfig.ApiDomains
import apiresult.ApiResult
import app.upload.model.MisuseFileInfo
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import gateway.ApiGateway
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import java.io.File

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
        val wrapper = DataWrapper.serializer(ListSerializer(MisuseFileInfo.serializer()))
        // The accessToken argument replaces the one in soaHeaders(), including when it is null.
        return gateway.call(wrapper, { soaHeaders().copy(accessToken = accessToken) }) {
            // The URL is plain concatenation, so baseUrl() must end with a slash and memberLogin
            // is inserted unencoded.
            url(apiDomains.baseUrl() + "api/misuse/" + memberLogin + "/files")
            method = HttpMethod.Post
            setBody(MultiPartFormDataContent(formData {
                // Each file is read fully into memory while the body is built, and every file uses
                // the same part name "files". An empty list sends a form with no parts.
                files.forEach { photo ->
                    val file = File(photo.filePath)
                    append("files", file.readBytes(), Headers.build {
                        append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                    })
                }
            }))
        }.map { it.data }
    }
}
