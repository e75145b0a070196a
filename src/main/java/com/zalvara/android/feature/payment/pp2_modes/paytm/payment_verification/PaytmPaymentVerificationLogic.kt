/*
 * Turns the backend's answer to a Paytm verification request into one of the verification states.
 * The request goes out with the gateway's map and the current access token. A failed or empty
 * answer becomes an error, and an answer that arrives is sorted by its status string.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import com.shaaditech.helpers.arch.Status
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.VerifyPaytmPaymentApi

/** Sends the gateway response to the backend with the member's [accessToken] and reads its verdict. */
class PaytmPaymentVerificationLogic(
    private val api: VerifyPaytmPaymentApi,
    private val accessToken: () -> String
) : IPaytmPaymentVerification.Logic {

    override fun verifyOrder(body: Map<String, String>): PaytmPaymentVerificationStates {
        // The token function is called on each verification, so it reads the token at that moment,
        // not at construction.
        val result = api.verifyOrder(body, accessToken())
        val update = result.data
        // A non-success status or missing data both give an error, with the answer's message or
        // else the fixed fallback text.
        if (result.status != Status.SUCCESS || update == null) {
            return PaytmPaymentVerificationStates.verifyOrderError(result.message ?: "Payment could not be verified")
        }
        // The status strings match exactly, so "Success" falls to the undefined error. A missing
        // orderId or message becomes an empty string.
        return when (update.status) {
            "success" -> PaytmPaymentVerificationStates.verifyOrderSuccessCompleteTransaction(update.orderId.orEmpty())
            "incomplete" -> PaytmPaymentVerificationStates.verifyOrderSuccessIncompleteTransaction(update.message.orEmpty())
            "failed" -> PaytmPaymentVerificationStates.verifyOrderError(update.message.orEmpty())
            else -> PaytmPaymentVerificationStates.verifyOrderUndefinedError(update.message.orEmpty())
        }
    }
}
