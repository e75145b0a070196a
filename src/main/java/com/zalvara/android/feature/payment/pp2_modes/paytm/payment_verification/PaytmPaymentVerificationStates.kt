/*
 * There are four outcomes, each holding one string: a failure message, the message for a status
 * that was not recognised, a completed order's id, or an incomplete transaction's message.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

/** How the backend judged a Paytm response. */
sealed class PaytmPaymentVerificationStates {
    data class verifyOrderError(val errorMessage: String) : PaytmPaymentVerificationStates()
    data class verifyOrderUndefinedError(val errorMessage: String) : PaytmPaymentVerificationStates()
    data class verifyOrderSuccessCompleteTransaction(val orderId: String) : PaytmPaymentVerificationStates()
    data class verifyOrderSuccessIncompleteTransaction(val message: String) : PaytmPaymentVerificationStates()
}
