package com.zalvara.android.feature.payment.utils

/** Intent extra keys shared by the payment screens. */
object PaymentContants {
    const val LAYER_COLOR = "layer_color"
    const val PAYTM_RESPONSE_MAP = "paytm_response_map"
}
