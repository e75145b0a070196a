package credentials

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil

/**
 * AuthCredentialRepo over the app preferences, under the keys AuthRepo reads the session from:
 * the member login under "memberlogin" (and the member info), the token under "abc", the chat
 * session under "logger_chat_sid".
 */
class PreferenceAuthCredentialRepo(
    private val preferenceUtil: PreferenceUtil,
    private val preferenceHelper: IPreferenceHelper
) : AuthCredentialRepo {

    /** The stored login, or null when no member is signed in. */
    override fun getMemberLogin(): String? =
        preferenceUtil.memberLogin?.takeIf { it.isNotEmpty() }
            ?: preferenceHelper.memberInfo?.memberLogin?.takeIf { it.isNotEmpty() }

    override fun setAutologinToken(token: String) {
        preferenceUtil.setPreference(KEY_AUTOLOGIN_TOKEN, token)
        // AuthRepo rebuilds the credentials from "abc" when no JSON copy is stored.
        if (preferenceUtil.getPreference(KEY_ACCESS_TOKEN).isNullOrEmpty()) {
            preferenceUtil.setPreference(KEY_ACCESS_TOKEN, token)
        }
    }

    override fun setChatSid(chatSid: String) {
        preferenceUtil.setPreference(KEY_CHAT_SID, chatSid)
    }

    override fun setMemberId(memberId: String) {
        preferenceUtil.setPreference(KEY_MEMBER_LOGIN, memberId)
        preferenceHelper.memberId = memberId
        val memberInfo = preferenceHelper.memberInfo
        if (memberInfo != null && memberInfo.memberLogin != memberId) {
            memberInfo.memberLogin = memberId
            preferenceHelper.memberInfo = memberInfo
        }
    }

    override fun logout() {
        listOf(KEY_MEMBER_LOGIN, KEY_ACCESS_TOKEN, KEY_AUTOLOGIN_TOKEN, KEY_CHAT_SID).forEach {
            preferenceUtil.removePreferences(it)
        }
        preferenceHelper.abcToken = null
        preferenceHelper.memberId = null
        preferenceHelper.sessionId = null
        val memberInfo = preferenceHelper.memberInfo
        if (memberInfo != null && memberInfo.memberLogin != null) {
            memberInfo.memberLogin = null
            preferenceHelper.memberInfo = memberInfo
        }
    }

    private companion object {
        const val KEY_MEMBER_LOGIN = "memberlogin"
        const val KEY_ACCESS_TOKEN = "abc"
        const val KEY_AUTOLOGIN_TOKEN = "autologin_token"
        const val KEY_CHAT_SID = "logger_chat_sid"
    }
}
