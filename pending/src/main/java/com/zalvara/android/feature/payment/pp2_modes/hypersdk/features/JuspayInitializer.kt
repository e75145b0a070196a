/*
 * Starts a Juspay session: builds the initiate payload from the cart id and member login, calls
 * initiate only when that payload is non-null, and returns the injected instance.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk.features

import `in`.juspay.hypersdk.ui.HyperPaymentsCallback
import `in`.juspay.services.HyperServices

class JuspayInitializer(
    private val cartId: String,
    private val memberLogin: String,
    private val hyperServices: HyperServices
) {
    fun initiateJusPay(callback: HyperPaymentsCallback) : HyperServices {
        val initiatePayload = getInitializationPayload(cartId, memberLogin)
        initiatePayload?.let {
            hyperServices.initiate(it, callback)
        }
        return hyperServices
    }
}
