/*
 * Maps the feed's ShortCodeData to the table's rows and back, field for field. Inserts run in one
 * database transaction. clear, from TokenRefresher, deletes every row.
 */
package shortcodestore

import app.profile.cache.ShortCodeDao
import app.profile.cache.ShortCodeDaoModel
import shortcode.ShortCodeData

/**
 * The short-code messages in the engagement database's short-code table.
 */
class ShortCodeDataDaoImpl(
    private val shortCodeDao: ShortCodeDao,
) : IShortCodeDataDao {

    /**
     * executeAsOneOrNull gives null when no row matches and throws if the key matches several.
     */
    override fun findByKey(key: String): ShortCodeData? =
        shortCodeDao.getShortCode(key).executeAsOneOrNull()?.let { ShortCodeData(it.code, it.header, it.message) }

    override suspend fun insertAll(items: List<ShortCodeData>) {
        shortCodeDao.transaction {
            items.forEach { shortCodeDao.insert(ShortCodeDaoModel(it.code, it.header, it.message)) }
        }
    }

    override suspend fun clear() {
        shortCodeDao.deleteAll()
    }
}
