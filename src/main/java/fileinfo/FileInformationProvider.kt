package fileinfo

import android.webkit.MimeTypeMap

/** Tells a file's MIME type by its extension. */
class FileInformationProvider : IFileInformationProvider {
    override fun getMimeType(filePath: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(filePath).lowercase())
}
