package com.zalvara.android.data.network.models

/** The backend's verdict on a gateway response: `success`, `incomplete` or `failed`, for [orderId], with a [message]. */
data class PaymentStatusUpdate(
    val status: String? = null,
    val orderId: String? = null,
    val message: String? = null
)
