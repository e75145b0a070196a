package sms

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zalvara.android.feature.number_verification.SmsBroadcastReciever

/**
 * Reads the OTP of an incoming SMS through the SMS retriever, from [register] until [unregister];
 * the receiver is held by the application context, and a new registration replaces the last.
 */
class AutoSmsReceiverHelper {

    private var receiver: SmsBroadcastReciever? = null

    fun register(activity: Activity, callback: AutoSmsReceiverCallback) {
        unregister(activity.applicationContext)
        SmsRetriever.getClient(activity).startSmsRetriever()
        val smsReceiver = SmsBroadcastReciever(callback.onTimeout(), callback.onOtpReceived(), callback.onFailure())
        ContextCompat.registerReceiver(
            activity.applicationContext, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
        receiver = smsReceiver
    }

    fun unregister(applicationContext: Context) {
        receiver?.let { applicationContext.unregisterReceiver(it) }
        receiver = null
    }
}
