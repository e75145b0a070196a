package app.matches

import app.profile.options.LabelProvider
import com.zalvara.android.data.preference.PreferenceUtil

class ShortlistIdProvider(
    private val prefUtil: PreferenceUtil
) : LabelProvider {
    /**
     * Returns the stored "default_shortlist_id" value unchanged, or "" when none is stored.
     */
    override fun getTitle(): String {
        return prefUtil.getPreference("default_shortlist_id").orEmpty()
    }
}
