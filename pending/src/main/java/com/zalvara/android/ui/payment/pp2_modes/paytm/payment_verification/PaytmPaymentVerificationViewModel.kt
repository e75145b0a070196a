/*
 * Runs order verification through the logic object on a background executor. The resulting state
 * is then published on the main thread through an EventLiveData, which is exposed read-only as
 * states.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import executors.AppExecutors
import livedata.EventLiveData

class PaytmPaymentVerificationViewModel(private val logic: IPaytmPaymentVerification.Logic,
                                        private val executors: AppExecutors) : ViewModel(), IPaytmPaymentVerification.Actions {

    /**
     * Private mutable holder. Callers only see it through the read-only states property.
     */
    private var verifyPaytmPaymentStates = EventLiveData<PaytmPaymentVerificationStates>()

    override val states: LiveData<PaytmPaymentVerificationStates>
        get() = verifyPaytmPaymentStates

    override fun verifyPayment(body: Map<String, String>) {
        var result: PaytmPaymentVerificationStates? = null

        // Verify in the background, then publish the state on the main thread
        executors.background().execute {
            result = logic.verifyOrder(body)

            // The state is assigned on the main thread because a LiveData value may only be set
            // there.
            executors.mainThread().execute { verifyPaytmPaymentStates.value = result }
        }
    }
}
