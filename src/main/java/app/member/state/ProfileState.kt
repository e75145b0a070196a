package app.member.state

/**
 * Sealed class representing the different states of a member profile.
 */
sealed class ProfileState {
    /**
     * Every state subtype must supply the id of the profile it describes.
     */
    abstract val profileId: String
}
