package com.zalvara.android.data.Dao

/**
 * A localised error label: the text and header a dialog shows for the backend's message
 * [shortcode].
 */
data class ErrorLabelMapping(
    val shortcode: String,
    val message: String? = null,
    val header: String? = null,
)
