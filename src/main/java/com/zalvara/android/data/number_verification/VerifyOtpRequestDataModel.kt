package com.zalvara.android.data.number_verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The OTP the member typed for [mobile] ("code-number"), and the [status] asked for ("verified"). */
@Serializable
data class VerifyOtpRequestDataModel(
    @SerialName("otp") val otp: String,
    @SerialName("mobile") val mobile: String,
    @SerialName("status") val status: String,
)
