package com.zalvara.payments.tracking

/** The way a member pays. */
sealed class PaymentMethod(val name: String) {
    class Generic(name: String) : PaymentMethod(name)
}
