package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

/** Messages of the forgot-password screen. */
object ForgotPasswordPreOtpStrings {
    fun emptyInput(): String = "Please enter your email address or mobile no."
}
