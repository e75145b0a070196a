package app.member.state

/**
 * Profile is of the same gender as the user.
 */
data class SameGenderState(
    override val profileId: String
) : ProfileState()
