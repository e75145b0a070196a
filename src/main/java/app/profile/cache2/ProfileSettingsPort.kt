package app.profile.cache2

/**
 * Port for managing a profile-level setting.
 */
interface ProfileSettingsPort {
    suspend fun refresh()

    /**
     * Turns the setting on or off. refresh reloads its current value.
     */
    suspend fun setEnabled(enabled: Boolean)
}
