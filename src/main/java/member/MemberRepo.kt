package member

/**
 * Keeps the signed-in member's own profile in memory once a member call has returned it.
 */
class MemberRepo {

    @Volatile
    private var memberData: MemberData? = null

    /** The member's profile, or null before any member call has returned. */
    fun getData(): MemberData? = memberData

    fun saveMemberData(data: MemberData) {
        memberData = data
    }
}
