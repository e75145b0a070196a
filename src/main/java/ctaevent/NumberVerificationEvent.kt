package ctaevent

import events.ChatNotification

/**
 * Asks the host to start phone number verification.
 */
object NumberVerificationEvent : ChatNotification
