package memberauth

/**
 * Gives the logged-in member's login id, or null when no member is logged in.
 */
interface MemberLoginProvider {

    fun getMemberLogin(): String?
}
