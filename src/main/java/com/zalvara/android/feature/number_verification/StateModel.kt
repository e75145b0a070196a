package com.zalvara.android.feature.number_verification

/** One state of a phone-number verification: its [type] and the [message] shown with an error. */
data class StateModel(
    val type: StateModelType,
    var message: String? = null
)
