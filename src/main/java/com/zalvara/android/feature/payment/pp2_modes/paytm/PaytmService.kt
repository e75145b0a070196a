/*
 * Starts a Paytm transaction as soon as it is constructed and passes each SDK callback to the
 * given IPaytmService. The init block builds a PaytmOrder from params, initializes the production
 * service and starts the transaction with this object as the callback. Any exception there is
 * recorded to Crashlytics and reported as onInitializationFailed, so no transaction callback
 * follows. A result bundle goes to onTransactionResponse, and every error callback becomes
 * onPaymentError with a message. Most callbacks log a Firebase event first.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.content.Context
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.muslimshaadi.android.R
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGService
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.zalvara.android.utils.tracking.FirebaseTracking

class PaytmService(
    private var context: Context,
    params: Map<String,String>,
    private var iPaytmService: IPaytmService
) : PaytmPaymentTransactionCallback {

    init {
        try {
        val serviceProvider = PaytmPGService.getProductionService()
        // params must be a HashMap at runtime. Any other Map type makes this cast throw, which
        // lands in the catch block below.
        val transactionDetails = PaytmOrder(params as HashMap<String, String>)
        serviceProvider.initialize(transactionDetails, null)
        params.toString()
        serviceProvider.startPaymentTransaction(context, true, true, this)
        }catch (ex:Exception)
        {
            FirebaseCrashlytics.getInstance().recordException(ex)
            iPaytmService.onInitializationFailed()
        }
    }


    override fun onTransactionResponse(inResponse: Bundle?) {
        FirebaseTracking.trackEvent("paytm_trans_res_callback")
        inResponse.toString()
        iPaytmService.onTransactionResponse(inResponse)
    }

    override fun networkNotAvailable() {
        FirebaseTracking.trackEvent("paytm_network_na_callback")
        // The SDK gives no message here, so the localized no-internet string is sent instead.
        iPaytmService.onPaymentError(context.getString(R.string.no_internet_connection))
    }

    override fun onTransactionCancel(inErrorMessage: String?, inResponse: Bundle?) {
        FirebaseTracking.trackEvent("paytm_trans_cancel_callback")
        // The cancel bundle is not forwarded. Only the message, which may be null, reaches the
        // listener.
        iPaytmService.onPaymentError(inErrorMessage)
    }

    override fun someUIErrorOccurred(inErrorMessage: String?) {
        FirebaseTracking.trackEvent("paytm_ui_error_callback")
        iPaytmService.onPaymentError(inErrorMessage)
    }

    override fun clientAuthenticationFailed(errorMessage: String?) {
        // Unlike the other callbacks, this one logs no tracking event before reporting.
        iPaytmService.onPaymentError(errorMessage)
    }

    override fun onErrorLoadingWebPage(iniErrorCode: Int, inErrorMessage: String?, inFailingUrl: String?) {
        FirebaseTracking.trackEvent("paytm_error_loading_page_callback")
        iPaytmService.onPaymentError(inErrorMessage)
    }
}
