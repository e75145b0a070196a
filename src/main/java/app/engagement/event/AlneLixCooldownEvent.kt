package app.engagement.event

import events.ChatNotification

/**
 * A free member reached the super-connect limit for [profileId]: the screen may say when it can be
 * used again ([cooldownTime] left of a [cooldownPeriod], [retyCount] tries used).
 */
data class AlneLixCooldownEvent(
    val profileId: String,
    val cooldownTime: Long,
    val cooldownPeriod: Int,
    val retyCount: Int,
) : ChatNotification
