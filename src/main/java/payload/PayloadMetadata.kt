package payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "metadata" part of an action request body: where in the app the action was taken (the event
 * journey), from which entry point and action, and on which profile.
 */
@Serializable
data class PayloadMetadata(
    @SerialName("event_name") val eventName: String = "",
    @SerialName("event_value") val eventValue: String = "",
    @SerialName("entry_point") val entryPoint: String = "",
    @SerialName("from_action") val fromAction: String = "",
    @SerialName("profile_id") val profileId: String? = null,
)
