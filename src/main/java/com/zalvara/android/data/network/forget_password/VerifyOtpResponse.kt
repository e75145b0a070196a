package com.zalvara.android.data.network.forget_password

import kotlinx.serialization.Serializable

/** The backend's answer to a forgot-password OTP it accepted. */
@Serializable
class VerifyOtpResponse
