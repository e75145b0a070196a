package com.zalvara.payments.tracking

/** A step of the payment funnel. */
sealed class PPEventType(val name: String) {
    object EventEnd : PPEventType("event_end")
}
