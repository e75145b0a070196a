package ctaevent

import app.engagement.event.ConnectCallback
import events.ChatNotification

/**
 * Shows the premium connect message for a connect, pre-filled with [message]; [connectCallback]
 * goes on with the connect once the member confirms.
 */
data class ConnectEvent(
    val message: String,
    val connectCallback: ConnectCallback,
) : ChatNotification
