package app.chat.list

/**
 * Every operation suspends, so callers must invoke them from a coroutine. The returned path feeds
 * saveFileInfo and openPdf.
 */
public interface FileDownloadContract {
    /**
     * Downloads a file from urlString and saves it to device storage as fileNameAPI.
     * The loadingPercentageCount lambda will be called with the download progress.
     * @return The local file path where the file was saved.
     */
    public abstract suspend fun downloadSaveFile(urlString: String, fileNameAPI: String, loadingPercentageCount: (Int) -> Unit): String

    /**
     * Saves file information to a local database.
     */
    public abstract suspend fun saveFileInfo(filePath: String, pdfSize: String, msgId: String)

    /**
     * Opens a PDF file at the given path using an Intent.
     */
    public abstract suspend fun openPdf(fileUri: String)

}
