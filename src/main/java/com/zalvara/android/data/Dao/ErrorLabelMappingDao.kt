package com.zalvara.android.data.Dao

/**
 * Room DAO of the error labels.
 */
interface ErrorLabelMappingDao {
    /** The label stored for [shortcode], or null. */
    fun findByShortcode(shortcode: String): ErrorLabelMapping?
}
