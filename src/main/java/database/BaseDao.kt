package database

import app.session.TokenRefresher

/**
 * Common operations of the cache DAOs over rows of type [T] keyed by [K]: store a batch, delete
 * everything, and clear (which deletes everything unless a DAO says otherwise; a logout calls it).
 */
interface BaseDao<T, K> : TokenRefresher {

    /**
     * Stores the rows. DAOs that are only ever cleared keep this default, which stores nothing.
     */
    suspend fun insertAll(items: List<T>) {}

    suspend fun deleteAll()

    override suspend fun clear() = deleteAll()
}
