package app.profile.data

import com.zalvara.android.data.Dao.ErrorLabelMapping

/**
 * The result is nullable, so callers must handle a missing mapping.
 */
interface ErrorLabelProvider {
    /**
     * Returns the [ErrorLabelMapping] for [shortCode] of the profile [profileId].
     */
    fun getError(profileId: String, shortCode: String): ErrorLabelMapping?
}
