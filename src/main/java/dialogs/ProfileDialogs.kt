package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Dialogs a profile page opens on a result of a profile action. */
object ProfileDialogs {

    /** Shows the dialog of [dialogType] with an OK button. */
    fun show(context: Context, dialogType: String) {
        AlertDialog.Builder(context).setMessage(dialogType).setPositiveButton(android.R.string.ok, null).show()
    }
}
