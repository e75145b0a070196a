package app.session

/**
 * A local store that is emptied when the member logs out (the lookup and profile cache DAOs).
 * ProcessLogout.invokeBlocking calls refresh on each in turn, which clears the store.
 */
interface TokenRefresher {

    /** Deletes everything the store holds for the member. */
    suspend fun clear()

    suspend fun refresh() = clear()
}
