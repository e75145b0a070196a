/*
 * Holds a nullable help desk id decoded from the JSON key helpdeskid.
 */
package app.profile.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The constructor is private and ConsistentCopyVisibility makes copy private too, so outside code
 * cannot build or copy instances directly.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.profileOptions.data.repository.ProfileMisuseNetworkModel")
@ConsistentCopyVisibility
data class ProfileMisuseNetworkModel private constructor(
    @SerialName("helpdeskid")
    val helpDeskId: Int?,
) {
    /**
     * The empty companion gives extension functions a receiver to attach to.
     */
    companion object;
}
