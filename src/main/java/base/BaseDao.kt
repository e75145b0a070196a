package base

import app.session.TokenRefresher
import kotlinx.coroutines.flow.Flow

/**
 * A lookup list kept on the device, rows of type [T] keyed by [K]: watched whole, replaced whole,
 * and cleared on logout (the TokenRefresher's clear).
 */
interface BaseDao<T, K> : TokenRefresher {

    fun observeAll(): Flow<List<T>>

    suspend fun replaceAll(items: List<T>)
}
