package com.zalvara.android.data.network.forget_password

import kotlinx.serialization.Serializable

/** The backend's answer to a forgot-password OTP request: the [Data.message] to show and the [Data.mobile] it went to. */
@Serializable
data class SendOtpResponseWithData(val data: Data) {

    @Serializable
    data class Data(val message: String, val mobile: String? = null)
}
