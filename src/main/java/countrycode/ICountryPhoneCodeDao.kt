package countrycode

import app.session.TokenRefresher
import lookup.LookupOption

/**
 * The country phone codes of the lookup data: the launch replaces them, a logout clears them.
 */
interface ICountryPhoneCodeDao : TokenRefresher {
    suspend fun replaceAll(options: List<LookupOption>)
}
