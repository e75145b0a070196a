/*
 * Carries a notification listing's total and unviewed counts with its notifications payload,
 * decoded from snake_case JSON keys.
 */
package app.notification.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.Data")
data class Data(
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("unviewed_count")
    val unviewedCount: Int,
    @SerialName("notifications")
    val notificationsData: EventJourney
)
