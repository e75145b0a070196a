package fileinfo

/** Facts of a stored file. */
interface IFileInformationProvider {
    /** The file's MIME type, from its extension; null when unknown. */
    fun getMimeType(filePath: String): String?
}
