package screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.R
import com.zalvara.android.feature.account_deletion.presentation.fragment.AccountDeleteAddPhotoBottomSheet
import com.zalvara.android.feature.account_deletion.presentation.fragment.AccountDeleteAppRatingBottomsheet
import com.zalvara.android.feature.login.NewLoginActivity

private const val RATING_SHEET = "account_delete_app_rating"

/** The profile is deleted: the app-rating sheet shows once, and closing it opens the sign-in in a fresh task. */
fun FragmentActivity.closeAccountDeletion() {
    if (supportFragmentManager.findFragmentByTag(RATING_SHEET) != null) return
    AccountDeleteAppRatingBottomsheet().apply {
        setOnCloseCallback {
            startActivity(Intent(this@closeAccountDeletion, NewLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            this@closeAccountDeletion.finish()
        }
    }.show(supportFragmentManager, RATING_SHEET)
}

/** Opens the link of a banner on the deleted screen. */
fun Activity.openBanner(banner: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner)))
}

fun Activity.showContactInfo(info: String) {
    AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V2)
        .setTitle(R.string.account_delete_contact_us)
        .setMessage(info)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

fun Activity.showError(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Asks where a photo comes from; [onInput] gets "add_from_gallery" or "add_from_camera". */
fun FragmentActivity.showInputDialog(onInput: (String) -> Unit) {
    AccountDeleteAddPhotoBottomSheet().apply { setOnOptionSelectedListener(onInput) }
        .show(supportFragmentManager, "account_delete_add_photo")
}

/** Offers hiding instead; [onDelete] runs when the member still deletes. */
fun Activity.showRetentionDialog(onDelete: () -> Unit) {
    AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V2)
        .setTitle(R.string.hide_profile)
        .setMessage(R.string.account_delete_retention_message)
        .setPositiveButton(R.string.delete_profile) { _, _ -> onDelete() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
