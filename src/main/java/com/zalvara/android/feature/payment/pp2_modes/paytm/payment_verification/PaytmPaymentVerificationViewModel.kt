/*
 * Runs Paytm payment verification off the main thread and publishes the resulting state.
 * verifyPayment passes the map to logic.verifyOrder on the network executor. It then switches to
 * the main thread to set the single-event LiveData that getStates exposes.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import kotlin.jvm.internal.Ref
import executors.AppExecutors
import javax.inject.Inject

class PaytmPaymentVerificationViewModel @Inject constructor(private val logic: IPaytmPaymentVerification.Logic,
                                                            private val executors: AppExecutors) : ViewModel(), IPaytmPaymentVerification.Actions {

    private var verifyPaytmPaymentStates = SingleLiveEvent<PaytmPaymentVerificationStates>()

    override fun getStates(): LiveData<PaytmPaymentVerificationStates> = verifyPaytmPaymentStates

    override fun verifyPayment(body: Map<String, String>) {
        // The Ref holder carries the result from the network task to the main-thread task. It is
        // written before publishing is scheduled.
        val state = Ref.ObjectRef<PaytmPaymentVerificationStates>()
        executors.networkIO().execute {
            runVerification(state,body)
        }
    }

    private fun runVerification(state: Ref.ObjectRef<PaytmPaymentVerificationStates>,
                                body: Map<String, String>)
    {
        state.element = logic.verifyOrder(body)
        // LiveData values must be set on the main thread, so the result hops back before it is
        // published.
        executors.mainThread().execute{
            publishVerification(state)
        }
    }

    private fun publishVerification(state: Ref.ObjectRef<PaytmPaymentVerificationStates>) {
        state.element.let {
            verifyPaytmPaymentStates.value = it
        }
    }
}
