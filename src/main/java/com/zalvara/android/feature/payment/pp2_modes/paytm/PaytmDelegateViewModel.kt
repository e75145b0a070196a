/*
 * Drives the Paytm place-order step. placeOrder shows the loader and runs logic.requestPlaceOrder
 * on the network executor. The result returns on the main thread, where handleState asks logic
 * whether the order succeeded. On success it builds Paytm parameters from the response and emits
 * initiatePaytmSdk, then hides the loader; otherwise it only hides the loader. The raw order state
 * is emitted after that. parseResponse hands a Paytm result bundle to logic to turn it into a
 * string map.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import kotlin.jvm.internal.Ref
import executors.AppExecutors
import javax.inject.Inject

class PaytmDelegateViewModel @Inject constructor(
    private val logic: IPaytmDelegate.Logic,
    private val executors: AppExecutors
) : ViewModel(), IPaytmDelegate.Actions {

    private var paytmDelegateStates = SingleLiveEvent<PaytmDelegateStates>()

    override fun getPaytmDelegateStates(): LiveData<PaytmDelegateStates> = paytmDelegateStates


    override fun placeOrder(body: Map<String, Any>) {
        paytmDelegateStates.value = PaytmDelegateStates.placingOrderLoader(true)
        // The holder carries the background result to the main-thread callback, and it stays empty
        // until runPlaceOrder fills it.
        val state = Ref.ObjectRef<PaytmDelegateStates>()
        executors.networkIO().execute {
            runPlaceOrder(state, body)
        }
    }

    override fun parseResponse(paytmResponse: Bundle): HashMap<String, String> {
        return logic.parsePaytmResponse(paytmResponse)
    }

    private fun runPlaceOrder(state: Ref.ObjectRef<PaytmDelegateStates>, body: Map<String, Any>) {
        state.element = logic.requestPlaceOrder(body)
        executors.mainThread().execute {
            publishResult(state)
        }
    }

    private fun publishResult(state: Ref.ObjectRef<PaytmDelegateStates>) {
        // handleState runs first, so any initiatePaytmSdk and loader states are set before the raw
        // order state on the next line.
        handleState(state.element)
        paytmDelegateStates.value = state.element
    }

    fun handleState(paytmDelegateState: PaytmDelegateStates)
    {
        if(logic.isPlacingOrderSuccess(paytmDelegateState)){
            // This cast is reached only after logic reports success. A null response or data gives
            // a null orderId, which is still passed to getPaytmParams.
            val orderId = (paytmDelegateState
                    as PaytmDelegateStates.placingOrderSuccess).response?.data?.formData
            val paytmPram = logic.getPaytmParams(orderId)
            val updatedTransactionParams = paytmPram
            paytmDelegateStates.value = PaytmDelegateStates.initiatePaytmSdk(updatedTransactionParams)
            paytmDelegateStates.value = PaytmDelegateStates.placingOrderLoader(false)
        }else{
            paytmDelegateStates.value = PaytmDelegateStates.placingOrderLoader(false)
        }
    }
}
