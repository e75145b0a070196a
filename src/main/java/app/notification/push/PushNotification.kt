package app.notification.push

import app.engagement.journey.EventJourney

/**
 * A notification to post: its texts, the channel it goes to (created with [importance] when it
 * does not exist yet) and the [extras] its tap hands to the screen it opens.
 */
data class PushNotification(
    val type: String,
    val title: String,
    val message: String,
    val channelId: String,
    val channelName: String,
    val importance: String,
    val imageText: String,
    val screen: String,
    val extras: Map<String, Any>,
    val timeStampMs: Long?,
    val isUpdate: Boolean?,
    val notificationType: String,
    val eventJourney: EventJourney,
    val ongoing: Boolean,
)
