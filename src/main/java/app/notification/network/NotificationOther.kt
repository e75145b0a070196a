/*
 * Holds extra display flags for a notification, decoded from JSON, including profile masking and
 * an optional border type.
 */
package app.notification.network

import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * se and maskNewProfile must be present; the other three fields default to null when absent.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.NotificationOther")
data class NotificationOther(
    val se: String,
    val hidden_reason: String? = null,
    val is_name_lock: String? = null,
    @SerialName("mask_new_profile")
    val maskNewProfile: Boolean,
    @SerialName("border_type")
    val borderType: BorderType? = null
)
