/*
 * Declares the lookup of formatted error messages by short code and the refresh of stored
 * short-code data.
 */
package shortcode.repository

import shortcode.ShortCodeData

interface ShortCodeRepository {
    suspend fun getError(profileId : String, shortCode : String): ShortCodeData?
    suspend fun fetchShortCodeData(shortCodeVersion : String): String?
}
