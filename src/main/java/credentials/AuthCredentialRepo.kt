package credentials

import app.session.LogoutListener
import memberauth.MemberLoginProvider

/**
 * The signed-in member's stored session tokens: the member login, the autologin token and the chat
 * session id. Forgets them on logout.
 */
interface AuthCredentialRepo : MemberLoginProvider, LogoutListener {
    fun setAutologinToken(token: String)
    fun setChatSid(chatSid: String)
    fun setMemberId(memberId: String)
}
