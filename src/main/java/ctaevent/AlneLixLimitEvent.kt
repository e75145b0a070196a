package ctaevent

import events.ChatNotification

/**
 * The daily super-connect limit was reached: time until it refills, the daily limit, and whether
 * the exhausted animation may play.
 */
data class AlneLixLimitEvent(
    val replenishTimeLeft: Long,
    val premiumDailyLimit: Int,
    val canShowExhaustedAnimation: Boolean,
) : ChatNotification
