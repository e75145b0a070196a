package payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "data" part of an answer to a relationship request (`PUT api/requests/{login}`): the
 * [action] taken on it (accept, decline, cancel, remind), by [memberLogin] on [profileId], at
 * [timestamp] (milliseconds), with the message sent along.
 */
@Serializable
data class PayloadDetails(
    @SerialName("action") val action: String,
    @SerialName("memberlogin") val memberLogin: String,
    @SerialName("profileid") val profileId: String,
    @SerialName("message") val message: String? = null,
    @SerialName("timestamp") val timestamp: Long,
)
