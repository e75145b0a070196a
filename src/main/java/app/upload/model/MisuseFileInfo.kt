package app.upload.model

import kotlinx.serialization.Serializable

/**
 * One file attached to a misuse report, as the upload returns it: the path of the stored file,
 * which the report joins to the attachment base URL.
 */
@Serializable
data class MisuseFileInfo(
    val filePath: String? = null
)
