package app.engagement.event

import events.ChatNotification

/**
 * A free member reached the connect limit; it opens again after [retryTime].
 */
data class PaywallLimitEvent(val retryTime: Long) : ChatNotification
