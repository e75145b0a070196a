package shortcodestore

import app.session.TokenRefresher
import shortcode.ShortCodeData

/**
 * The stored short-code messages (code, header, message), as the short-code feed brings them. A
 * logout clears them.
 */
interface IShortCodeDataDao : TokenRefresher {
    /** The stored message for [key], or null when none is stored. */
    fun findByKey(key: String): ShortCodeData?

    suspend fun insertAll(items: List<ShortCodeData>)
}
