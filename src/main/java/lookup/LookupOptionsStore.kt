package lookup

import apiclient.JsonSupport
import com.zalvara.android.data.preference.PreferenceUtil
import countrycode.ICountryPhoneCodeDao
import horoscope.HoroscopeManglikDao
import ixbenor.IIxbeNorDaoWrapper
import kotlinx.serialization.encodeToString

/**
 * A lookup list in the app preferences: the list as JSON under [key]. It serves each lookup DAO
 * that keeps its list this way.
 */
class LookupOptionsStore(
    private val preferenceUtil: PreferenceUtil,
    private val key: String,
) : ICountryPhoneCodeDao, HoroscopeManglikDao, IIxbeNorDaoWrapper {

    override suspend fun replaceAll(options: List<LookupOption>) =
        preferenceUtil.setPreference(key, JsonSupport.json().encodeToString(options))

    override suspend fun clear() = preferenceUtil.removePreferences(key)
}
