package com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed

import android.os.CountDownTimer
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType

/** Counts down to the offer's end each second from creation, giving hours, minutes and seconds as two-digit texts. */
class OfferCountDownTimer(
    timerData: PremiumBottomNavOfferType.OfferValidTimer,
    private val onFinishCallback: () -> Unit,
    private val onTickCallback: (Triple<String, String, String>) -> Unit
) {
    private val timer = object : CountDownTimer(timerData.offerEndTimeMillis - System.currentTimeMillis(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            onTickCallback(Triple("%02d".format(seconds / 3600), "%02d".format(seconds / 60 % 60), "%02d".format(seconds % 60)))
        }

        override fun onFinish() = onFinishCallback()
    }.start()

    fun cancel() = timer.cancel()
}
