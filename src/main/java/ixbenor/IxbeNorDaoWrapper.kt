package ixbenor

import apiclient.JsonSupport
import com.zalvara.android.data.preference.PreferenceUtil
import kotlinx.serialization.encodeToString
import lookup.LookupOption

/**
 * [IIxbeNorDaoWrapper] in the app preferences: the list as JSON under one key.
 */
class IxbeNorDaoWrapper(private val preferenceUtil: PreferenceUtil) : IIxbeNorDaoWrapper {

    override suspend fun replaceAll(options: List<LookupOption>) =
        preferenceUtil.setPreference(KEY, JsonSupport.json().encodeToString(options))

    override suspend fun clear() = preferenceUtil.removePreferences(KEY)

    private companion object {
        const val KEY = "lookup_partner_preference"
    }
}
