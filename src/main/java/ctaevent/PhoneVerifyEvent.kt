package ctaevent

import events.ChatNotification

/**
 * Asks the host to show the phone-verify prompt; [initialConnect] tells whether it comes with the
 * member's first connect from a profile.
 */
data class PhoneVerifyEvent(val initialConnect: Boolean) : ChatNotification
