package ports

/**
 * Drops a profile from the member's connected profiles, once the connection has ended.
 */
interface ConnectedProfileRemoverPort {
    suspend fun removeConnectedProfile(profileId: String)
}
