/*
 * Takes a phone-verification code from an SMS delivered by the Play services SMS retriever and
 * hands it to the caller's callbacks.
 */
package com.zalvara.android.feature.number_verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS retriever's broadcast: the four-digit code of a retrieved SMS goes to
 * [onOtpReceived], a retriever timeout to [onTimeout], and anything else to [onFailure].
 */
class SmsBroadcastReciever(
    private val onTimeout: () -> Unit,
    private val onOtpReceived: (String) -> Unit,
    private val onFailure: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast is ignored and fires no callback.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras
        // A missing status, or one that is not a `Status`, gives null and falls to `onFailure`.
        @Suppress("DEPRECATION")
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // Takes the first four digits in a row; in "code 123456" that is "1234". A missing
                // message becomes empty, finds nothing, and fails.
                val code = OTP.find(extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty())?.value
                if (code != null) onOtpReceived(code) else onFailure()
            }
            CommonStatusCodes.TIMEOUT -> onTimeout()
            else -> onFailure()
        }
    }

    private companion object {
        /**
         * Compiled once and shared by every instance.
         */
        val OTP = Regex("\\d{4}")
    }
}
