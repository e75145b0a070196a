package response

/**
 * A response of the payment SDK's processor (`app/payments/juspay/PaymentActions`), typed by the
 * [app.payments.juspay.PaymentResponseParser] that read it. No processor is in this build.
 */
interface PaymentResponse2
