package ctaevent

import events.ChatNotification

/**
 * Asks the host to close the CTA's screen.
 */
object DismissEvent : ChatNotification
