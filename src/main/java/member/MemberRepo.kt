package member

import com.zalvara.android.repo.auth.batch.MemberContactDetails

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

    @Volatile
    private var contactDetails: MemberContactDetails? = null

    /** The member's own phone and email, once the member batch has returned them. */
    fun getContactDetails(): MemberContactDetails? = contactDetails

    fun saveContactDetails(details: MemberContactDetails) {
        contactDetails = details
    }
}
