package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment

/** Response of the place-order call: the order that was created. */
data class PaymentResponse(
    val data: Data
) {
    /** The created order's id and the gateway form data (a JSON string). */
    data class Data(
        val orderId: String,
        val formData: String? = null
    )
}
