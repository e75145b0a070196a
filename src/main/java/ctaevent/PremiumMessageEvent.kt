package ctaevent

import app.engagement.event.ConnectCallback
import events.ChatNotification

/**
 * Shows the premium message dialog before a connect, pre-filled with [message]; the member's
 * final text goes on with the connect through [callToActionInteractionListener].
 */
data class PremiumMessageEvent(
    val message: String,
    val callToActionInteractionListener: ConnectCallback,
) : ChatNotification
