package ports

/**
 * The member's local super-connect (AlneLix) count, reset when a failed super connect is refunded.
 */
interface SuperConnectCountRepository {
    fun resetAlneLixCount()
}
