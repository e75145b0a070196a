package com.zalvara.android.data.Dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A localised error label: the text and header a dialog shows for the backend's message
 * [shortcode].
 */
@Entity(tableName = "error_label_mapping")
data class ErrorLabelMapping(
    @PrimaryKey
    val shortcode: String,
    val message: String? = null,
    val header: String? = null,
)
