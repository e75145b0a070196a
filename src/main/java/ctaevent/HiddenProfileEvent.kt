package ctaevent

import events.ChatNotification

/**
 * The member's own profile is hidden; opens the hide/delete profile screen with its status.
 */
data class HiddenProfileEvent(val hiddenStatus: String) : ChatNotification
