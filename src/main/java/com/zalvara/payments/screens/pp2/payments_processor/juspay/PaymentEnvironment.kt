package com.zalvara.payments.screens.pp2.payments_processor.juspay

/** The payment gateway environment a session starts in; [value] is what the gateway expects. */
enum class PaymentEnvironment(val value: String) {
    SANDBOX("sandbox"),
    PRODUCTION("production")
}
