/*
 * Describes the account behind a notification; membership_tag and posted_by are mapped from
 * snake_case JSON keys.
 */
package app.notification.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only status may be absent, decoding to null; any other missing field makes decoding fail.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.NotificationAccount")
data class NotificationAccount(
    val astro_profile: String,
    val hidden: String,
    val memberlogin: String,
    val membership: List<String>,
    @SerialName("membership_tag")
    val membershipTag: String,
    @SerialName("posted_by")
    val postedBy: String,
    val screened: String,
    val status: String? = null
)
