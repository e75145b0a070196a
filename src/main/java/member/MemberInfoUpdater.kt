package member

import trackingdata.MemberInfo

/**
 * Copies what the member's own profile says into the stored member info.
 */
object MemberInfoUpdater {
    fun update(data: MemberData, memberInfo: MemberInfo) {
        memberInfo.memberLogin = data.account.memberlogin
        memberInfo.premiumStatus = data.account.isPremium.toString()
        memberInfo.postedBy = data.account.postedBy.ifEmpty { memberInfo.postedBy }
    }
}
