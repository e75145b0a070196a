package com.zalvara.kmm.core.data.network.model

import kotlinx.serialization.Serializable

/**
 * The error body the backend sends with a failed call: `{"error": {...}}`. [error] is mutable so
 * a caller can swap in texts resolved from the message short code.
 */
@Serializable
data class AppServerError(
    var error: ErrorModel = ErrorModel(),
)
