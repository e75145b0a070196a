package com.zalvara.android.utils.tracking

import analytics.AnalyticsTracking
import android.os.Bundle
import android.util.Log

/**
 * The app's one analytics event logger (forgot password, Paytm payment results, settings and
 * profile events). Firebase Analytics is not part of this build, so each event is written to the
 * Android log under [TAG] with its parameters.
 */
object FirebaseTracking : AnalyticsTracking {

    const val TAG = "FirebaseTracking"

    /** `event_type` values of the "forgot_password" event. */
    @Suppress("EnumEntryName")
    enum class FORGOT_PASSWORD_EVENT {
        reset_password,
        send_otp,
        error_sign_up_click,
    }

    /** Paytm payment verification results, logged by name. */
    @Suppress("EnumEntryName")
    enum class PAYTM {
        patym_undefined_value,
        patym_failed_payment,
        patym_successful_payment,
        patym_successful_incomplete_payment,
    }

    override fun trackEvent(eventName: String) {
        Log.i(TAG, eventName)
    }

    override fun trackEvent(eventName: String, params: Bundle) {
        val values = params.keySet().sorted().joinToString(", ") { key -> "$key=${params.get(key)}" }
        Log.i(TAG, "$eventName {$values}")
    }
}
