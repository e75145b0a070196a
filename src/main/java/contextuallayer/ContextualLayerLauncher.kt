package contextuallayer

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

/**
 * After a connect, asks the member to turn notifications on so the reply of [name] is not missed.
 * Nothing is shown when notifications are already on.
 */
class ContextualLayerLauncher {
    fun launch(name: String, photo: String, fragmentManager: FragmentManager, notificationManager: NotificationManagerCompat) {
        if (notificationManager.areNotificationsEnabled()) return
        NotificationPermissionLayer.newInstance(name, photo)
            .show(fragmentManager, NotificationPermissionLayer.TAG)
    }
}
