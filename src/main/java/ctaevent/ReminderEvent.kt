package ctaevent

import events.ChatNotification
import notification.RemindCallback

/**
 * Shows the premium message dialog for a reminder, pre-filled with [message]; the member's final
 * text goes back through [callToActionInteractionListener].
 */
data class ReminderEvent(
    val message: String,
    val callToActionInteractionListener: RemindCallback,
) : ChatNotification
