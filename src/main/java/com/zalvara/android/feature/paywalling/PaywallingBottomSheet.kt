/*
 * Shows a bottom sheet whose only content is a padded text built in onCreateDialog. The text says
 * when connects open again, relative to now. The host sets the retry time with setPaywallData
 * before the dialog is created. The time is kept through the saved state, so the dialog keeps it
 * when recreated.
 */
package com.zalvara.android.feature.paywalling

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.muslimshaadi.android.R
import com.zalvara.android.utils.PaymentReferralModel

/**
 * Tells a free member the connect limit is reached and when it opens again; placeholder (no
 * plans are offered).
 */
class PaywallingBottomSheet : BottomSheetDialogFragment() {

    private var retryTime: Long = 0L
    private var paymentReferral: PaymentReferralModel? = null

    /** [retryTime]: when connects open again, in epoch milliseconds. */
    fun setPaywallData(retryTime: Long) {
        this.retryTime = retryTime
    }

    fun setPaymentReferral(referral: PaymentReferralModel) {
        paymentReferral = referral
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("retry_time", retryTime)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // After recreation the saved value wins. The current field is only the fallback when the
        // key is absent.
        savedInstanceState?.let { retryTime = it.getLong("retry_time", retryTime) }
        val context = requireContext()
        // The time is given relative to now, to minute resolution, so a retry time 30 minutes
        // ahead reads like "in 30 minutes".
        val whenText = DateUtils.getRelativeTimeSpanString(retryTime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        val text = TextView(context).apply {
            text = getString(R.string.cta_paywall_limit_reached, whenText)
            // This turns 24dp into pixels, so at density 2.0 each side gets 48px.
            val pad = (24 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        return BottomSheetDialog(context).apply { setContentView(text) }
    }
}
