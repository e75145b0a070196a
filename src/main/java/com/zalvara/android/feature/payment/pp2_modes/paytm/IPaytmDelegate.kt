/*
 * Splits the Paytm checkout into the screen-facing actions and the steps behind them.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.os.Bundle
import androidx.lifecycle.LiveData

/** The Paytm checkout: its screen's actions and the logic behind them. */
interface IPaytmDelegate {

    /**
     * What the checkout screen calls; order results come back as states on the LiveData.
     */
    interface Actions {
        fun getPaytmDelegateStates(): LiveData<PaytmDelegateStates>
        fun placeOrder(body: Map<String, Any>)
        fun parseResponse(paytmResponse: Bundle): HashMap<String, String>
    }

    /**
     * The order and parsing steps, each returning its result directly to the caller.
     */
    interface Logic {
        fun requestPlaceOrder(body: Map<String, Any>): PaytmDelegateStates
        fun isPlacingOrderSuccess(state: PaytmDelegateStates): Boolean
        fun getPaytmParams(formData: String?): HashMap<String, String>
        fun parsePaytmResponse(paytmResponse: Bundle): HashMap<String, String>
    }
}
