package ctaevent

import app.engagement.event.ConnectCallback
import events.ChatNotification

/**
 * Shows the premium connect sheet for a super connect, pre-filled with [message];
 * [connectCallback] goes on with the super connect once the member sends it.
 */
data class AlneLixEvent(
    val message: String,
    val connectCallback: ConnectCallback,
) : ChatNotification
