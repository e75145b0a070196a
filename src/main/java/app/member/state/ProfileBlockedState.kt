/*
 * Represents a blocked profile that offers no actions and holds no processor, so equality, hashing
 * and toString depend on profileId alone.
 */
package app.member.state

class ProfileBlockedState(
    override val profileId: String
) : ProfileState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileBlockedState) return false

        if (profileId != other.profileId) return false

        return true
    }

    override fun hashCode(): Int {
        return profileId.hashCode()
    }

    override fun toString(): String {
        return "ProfileBlockedState(profileId=$profileId)"
    }
}
