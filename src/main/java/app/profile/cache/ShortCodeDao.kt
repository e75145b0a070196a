/*
 * Caches short-code entries: insert one, clear them all, or look one up by its code string.
 */
package app.profile.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ShortCodeDao : Transacter {
    fun insert(shortCodeDaoModel: ShortCodeDaoModel            )

    fun deleteAll()

    fun getShortCode(code: String): Query<ShortCodeDaoModel>
}
