package shortcodestore

import shortcode.ShortCodeData

/**
 * The stored short-code messages (code, header, message), as the short-code feed brings them.
 */
interface IShortCodeDataDao {
    /** The stored message for [key], or null when none is stored. */
    fun findByKey(key: String): ShortCodeData?

    suspend fun insertAll(items: List<ShortCodeData>)
}
