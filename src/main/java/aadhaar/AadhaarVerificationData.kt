package aadhaar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The address of the Aadhaar verification page the backend prepared for the member. */
@Serializable
data class AadhaarVerificationData(@SerialName("url") val url: String)
