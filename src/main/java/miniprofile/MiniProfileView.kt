package miniprofile

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.muslimshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData

/**
 * A short popup of a profile: its name and when it was last online. [show] does nothing once
 * [context] is gone (null).
 */
class MiniProfileView(private val context: Context?, private val profile: MiniProfileData) {

    fun show() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(profile.display_name)
            .setMessage(profile.lastonlinestatus)
            .setPositiveButton(R.string.cta_ok, null)
            .show()
    }
}
