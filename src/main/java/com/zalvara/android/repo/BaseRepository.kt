package com.zalvara.android.repo

import com.zalvara.android.data.Dao.ErrorLabelMapping

/**
 * Base of the LiveData repositories: gives them the error label for a backend shortcode.
 */
abstract class BaseRepository(private val errorLabelRepository: ErrorLabelRepository) {

    /** The label for [shortcode], or null when none is stored. */
    protected fun getError(shortcode: String): ErrorLabelMapping? =
        errorLabelRepository.getErrorLabel(shortcode)
}
