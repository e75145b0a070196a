package app.engagement.event

import events.ChatNotification

/**
 * A call-to-action finished and the screen has nothing to show for it (sent after a super
 * connect).
 */
object ChatNotificationNone : ChatNotification
