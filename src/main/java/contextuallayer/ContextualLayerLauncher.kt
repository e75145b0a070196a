package contextuallayer

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet

/**
 * After a connect, asks the member to turn notifications on so the reply of [name] is not missed
 * (the notification-permission sheet). Nothing is shown when notifications are already on.
 */
class ContextualLayerLauncher {
    fun launch(name: String, photo: String, fragmentManager: FragmentManager, notificationManager: NotificationManagerCompat) {
        if (notificationManager.areNotificationsEnabled()) return
        PermissionLayerOnDRLandingBottomSheet().show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "contextual_layer"
    }
}
