package horoscope

import app.session.TokenRefresher
import lookup.LookupOption

/**
 * The manglik options of the lookup data: the launch replaces them, a logout clears them.
 */
interface HoroscopeManglikDao : TokenRefresher {
    suspend fun replaceAll(options: List<LookupOption>)
}
