/*
 * Does the blocking work of the Paytm checkout: placing the order with a fresh access token, and
 * turning the order's form data and the SDK's bundle into string maps.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shaaditech.helpers.arch.Status

/** Places the order on the backend with the member's [accessToken] and reads the gateway parameters from its form data. */
class PaytmDelegateLogic(
    private val placeOrderApi: PlaceOrderApi,
    private val accessToken: () -> String
) : IPaytmDelegate.Logic {

    /**
     * Blocking, and the token is read on each call. Only `Status.SUCCESS` counts as placed; any
     * other status becomes an error carrying the result's message.
     */
    override fun requestPlaceOrder(body: Map<String, Any>): PaytmDelegateStates {
        val result = placeOrderApi.placeOrder(body, accessToken())
        return if (result.status == Status.SUCCESS) PaytmDelegateStates.placingOrderSuccess(result.data)
        else PaytmDelegateStates.placingOrderError(result.message)
    }

    override fun isPlacingOrderSuccess(state: PaytmDelegateStates): Boolean =
        state is PaytmDelegateStates.placingOrderSuccess

    /**
     * Reads the form data as a JSON object of string pairs, so `{"a":"1"}` gives a → 1. Null form
     * data gives an empty map.
     */
    override fun getPaytmParams(formData: String?): HashMap<String, String> =
        formData?.let { Gson().fromJson<HashMap<String, String>>(it, object : TypeToken<HashMap<String, String>>() {}.type) }
            ?: HashMap()

    /**
     * Every key is kept: each value is turned into a string, and a null value becomes "".
     */
    override fun parsePaytmResponse(paytmResponse: Bundle): HashMap<String, String> =
        HashMap(paytmResponse.keySet().associateWith { paytmResponse.get(it)?.toString().orEmpty() })
}
