package countrycode

import apiclient.JsonSupport
import com.zalvara.android.data.preference.PreferenceUtil
import kotlinx.serialization.encodeToString
import lookup.LookupOption

/**
 * [ICountryPhoneCodeDao] in the app preferences: the list as JSON under one key.
 */
class CountryPhoneCodeStore(private val preferenceUtil: PreferenceUtil) : ICountryPhoneCodeDao {

    override suspend fun replaceAll(options: List<LookupOption>) =
        preferenceUtil.setPreference(KEY, JsonSupport.json().encodeToString(options))

    override suspend fun clear() = preferenceUtil.removePreferences(KEY)

    private companion object {
        const val KEY = "lookup_country_code"
    }
}
