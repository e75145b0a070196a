package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import android.util.Patterns

/** Tells what a member's input is. */
class DetectInputType {

    fun isEmail(input: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()
}
