package com.zalvara.payments.data.api.model.api_response

/**
 * An order placed for a payment: its id and the gateway form data, a JSON string that carries the
 * gateway's client auth token.
 */
data class OrderDetails(
    val orderId: String,
    val formData: String? = null
)
