package premiumconnect

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.cta.CtaViewManager
import app.engagement.event.ConnectCallback
import com.zalvara.android.feature.relationship.connect.PremiumConnectViewManager
import ctaevent.AlneLixEvent
import ctaevent.ConnectEvent
import events.ChatNotification
import kotlinx.coroutines.launch

/**
 * Shows the premium connect sheet for a connect or super-connect notice; the message the member
 * sends from it goes on with the connect through the notice's [ConnectCallback]. Other notices,
 * or a host that is no activity, show nothing.
 */
object PremiumConnectEventHandler {
    fun handle(manager: CtaViewManager, event: ChatNotification, viewManager: PremiumConnectViewManager) {
        val callback = when (event) {
            is ConnectEvent -> event.connectCallback
            is AlneLixEvent -> event.connectCallback
            else -> return
        }
        val activity = manager.context as? AppCompatActivity ?: return
        activity.lifecycleScope.launch {
            viewManager.getAppropriateBottomSheetKmm(activity) { message -> callback.connect(message) }
                ?.show(activity.supportFragmentManager, "Premium Connect")
        }
    }
}
