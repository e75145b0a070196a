package com.zalvara.android.data.Dao

import androidx.room.Dao
import androidx.room.Query

/**
 * Room DAO of the error labels.
 */
@Dao
interface ErrorLabelMappingDao {
    /** The label stored for [shortcode], or null. */
    @Query("SELECT * FROM error_label_mapping WHERE shortcode = :shortcode LIMIT 1")
    fun findByShortcode(shortcode: String): ErrorLabelMapping?
}
