package bulkaccept

import com.zalvara.android.data.preference.PreferenceUtil

/**
 * Whether the bulk-accept layer is shown to the member, as the launch sets it.
 */
class BulkAcceptRepo(private val preferenceUtil: PreferenceUtil) {

    fun setShouldShowLayer(show: Boolean) {
        preferenceUtil.setPreference(KEY, show)
    }

    fun shouldShowLayer(): Boolean = preferenceUtil.getBooleanPreference(KEY)

    private companion object {
        const val KEY = "bulk_accept_show_layer"
    }
}
