/*
 * Holds whether the profile's mobile number is verified, read from the "mobile_verified" key.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    @SerialName("mobile_verified") val mobileVerified: Boolean
)
