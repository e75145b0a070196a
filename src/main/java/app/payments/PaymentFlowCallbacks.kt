/*
 * Callback pair reporting whether a payment flow completed or was cancelled.
 */
package app.payments

interface PaymentFlowCallbacks {

    fun onFlowCompleted()

    fun onFlowCancelled()
}
