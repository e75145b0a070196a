package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import report.ReportMisuseCallback

/**
 * Asks the member to confirm a block: "Block" blocks, "Block and report" also reports misuse.
 */
object ReportBlockDialog {
    fun create(context: Context, title: String?, callback: ReportMisuseCallback, message: String): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title ?: message)
            .setMessage(if (title == null) null else message)
            .setPositiveButton("Block") { _, _ -> callback.onConfirm(false) }
            .setNeutralButton("Block and report") { _, _ -> callback.onConfirm(true) }
            .setNegativeButton("Cancel", null)
            .create()
}
