package ctaevent

import events.ChatNotification

/**
 * Shows an error dialog with this title (may be empty or missing) and message.
 */
data class ErrorMessageEvent(
    val title: String?,
    val message: String,
) : ChatNotification
