package photo

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.R

/**
 * Asks a member who has no photo yet to add one, at a moment a photo helps (after a connect).
 * Members with a photo are not asked.
 */
class ContextualPhotoLauncher(private val memberPhotoRepo: MemberPhotoRepo) {

    /** Shows the prompt over [activity] when the member has no photo; [eventReferrer] names the screen. */
    fun launch(activity: Activity, eventReferrer: String) {
        if (memberPhotoRepo.getPhotoCount() > 0 || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.contextual_photo_title)
            .setMessage(R.string.contextual_photo_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
