package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Lists what the member and a profile have in common ([matches]); "Know more" runs [onKnowMore].
 * The two photos are kept for the illustrated version of the dialog.
 */
class AstroMatchDialog(
    private val context: Context,
    private val gender: String,
    private val matches: List<String>?,
    val memberPhoto: String,
    val profilePhoto: String,
    private val onKnowMore: () -> Unit,
) {
    fun show() {
        val title = if (gender.equals("male", ignoreCase = true)) "You and him" else "You and her"
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(matches.orEmpty().toTypedArray(), null)
            .setPositiveButton("Know more") { _, _ -> onKnowMore() }
            .setNegativeButton("Close", null)
            .show()
    }
}
