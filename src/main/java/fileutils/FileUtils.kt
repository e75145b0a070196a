package fileutils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** Facts of a file behind a content URI, as its provider reports them. */
object FileUtils {

    /** The file's size in bytes, or null when the provider does not tell it. */
    fun getFileSize(uri: Uri, context: Context): Long? = column(uri, context, OpenableColumns.SIZE) { getLong(it) }

    /** The file's display name, or null when the provider does not tell it. */
    fun getFileName(uri: Uri, context: Context): String? = column(uri, context, OpenableColumns.DISPLAY_NAME) { getString(it) }

    private fun <T> column(uri: Uri, context: Context, name: String, read: android.database.Cursor.(Int) -> T): T? =
        context.contentResolver.query(uri, arrayOf(name), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(name)
            if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) cursor.read(index) else null
        }
}
