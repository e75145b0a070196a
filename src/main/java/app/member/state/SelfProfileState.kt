package app.member.state

/**
 * Profile is the user's own profile.
 */
data class SelfProfileState(
    override val profileId: String
) : ProfileState()
