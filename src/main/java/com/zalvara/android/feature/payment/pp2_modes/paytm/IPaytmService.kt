package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.os.Bundle

/** What [PaytmService] reports back from the gateway SDK. */
interface IPaytmService {
    fun onInitializationFailed()
    fun onTransactionResponse(inResponse: Bundle?)
    fun onPaymentError(errorMessage: String?)
}
