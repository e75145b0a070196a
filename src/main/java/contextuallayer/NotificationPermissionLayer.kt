package contextuallayer

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.muslimshaadi.android.R

/**
 * The notification layer: tells the member they hear back from the profile they connected with
 * only with notifications on, and opens the app's notification settings.
 */
class NotificationPermissionLayer : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val name = requireArguments().getString(ARG_NAME).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.cta_notification_layer_message, name))
            .setPositiveButton(R.string.cta_turn_on) { _, _ ->
                val context = requireContext()
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        const val TAG = "contextual_layer"
        private const val ARG_NAME = "name"
        private const val ARG_PHOTO = "photo"

        fun newInstance(name: String, photo: String) = NotificationPermissionLayer().apply {
            arguments = bundleOf(ARG_NAME to name, ARG_PHOTO to photo)
        }
    }
}
