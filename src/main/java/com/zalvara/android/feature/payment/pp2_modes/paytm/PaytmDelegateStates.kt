package com.zalvara.android.feature.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

/** What the Paytm checkout screen shows: the order being placed, placed or refused, and the SDK to start. */
sealed class PaytmDelegateStates {
    data class placingOrderLoader(val show: Boolean) : PaytmDelegateStates()
    data class placingOrderSuccess(val response: PaymentResponse?) : PaytmDelegateStates()
    data class placingOrderError(val errorMessage: String?) : PaytmDelegateStates()
    data class initiatePaytmSdk(val params: HashMap<String, String>) : PaytmDelegateStates()
}
