package com.zalvara.android.data.network.forget_password

import kotlinx.serialization.Serializable

/** The backend's answer to a password it set after a forgot-password OTP. */
@Serializable
class ResetPasswordResponse
