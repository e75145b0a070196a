/*
 * Runs the payment-verification call and stores its answer as a success resource holding the
 * response body.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response

/** Runs the gateway-response call; the verdict is the answer's body. */
class VerifyOrderResult(call: Call<PaymentStatusUpdate>?) : NetworkHandlerCustom<PaymentStatusUpdate, PaymentStatusUpdate>(call) {

    override fun onSuccess(data: Response<PaymentStatusUpdate>?) {
        // A null response or an empty body still yields success, with null as its data.
        response = Resource.success(data?.body())
    }
}
