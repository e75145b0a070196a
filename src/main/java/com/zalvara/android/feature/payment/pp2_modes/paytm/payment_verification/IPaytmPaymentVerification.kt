package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import androidx.lifecycle.LiveData

/** The verification of a Paytm response: its screen, the screen's actions and the logic behind them. */
interface IPaytmPaymentVerification {

    interface View

    interface Actions {
        fun getStates(): LiveData<PaytmPaymentVerificationStates>?
        fun verifyPayment(body: Map<String, String>)
    }

    interface Logic {
        fun verifyOrder(body: Map<String, String>): PaytmPaymentVerificationStates
    }
}
