package payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "data" part of an action request: who sends which request ([type], e.g. photo) to which
 * profile, with an optional message and source, and whether it is a super request.
 */
@Serializable
data class PayloadRequest(
    @SerialName("message") val message: String? = null,
    @SerialName("memberlogin") val memberLogin: String,
    @SerialName("is_super") val isSuper: Boolean = false,
    @SerialName("profileid") val profileId: String,
    @SerialName("type") val type: String,
    @SerialName("source") val source: String? = null,
)
