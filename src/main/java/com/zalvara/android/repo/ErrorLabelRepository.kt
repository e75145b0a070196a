package com.zalvara.android.repo

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.ErrorLabelMappingDao

/**
 * Looks up the localised error labels the backend's message shortcodes stand for.
 */
class ErrorLabelRepository(private val errorLabelDao: ErrorLabelMappingDao) {

    /** The label for [shortcode], or null when none is stored. */
    fun getErrorLabel(shortcode: String): ErrorLabelMapping? = errorLabelDao.findByShortcode(shortcode)
}
