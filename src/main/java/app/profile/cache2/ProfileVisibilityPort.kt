package app.profile.cache2

/**
 * Port for managing profile visibility (hide/unhide).
 */
interface ProfileVisibilityPort {
    /**
     * Mark a profile as hidden.
     */
    suspend fun hideProfile(profileId: String)

    /**
     * Unhide a previously hidden profile.
     */
    suspend fun showProfile(profileId: String)
}
