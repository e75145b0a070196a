package auth

import com.zalvara.android.data.preference.PrefSaverOld
import credentials.AuthCredentialRepo
import session.AuthSession

/**
 * The session tokens as the logout gets them: the app's [credentials], which answer everything
 * else, and on logout also the session itself (credentials and the cached login) and the
 * launch's stored experiments and app configuration.
 */
class SessionLogoutListener(
    private val credentials: AuthCredentialRepo,
    private val session: AuthSession,
    private val prefSaverOld: PrefSaverOld,
) : AuthCredentialRepo by credentials {
    override fun logout() {
        credentials.logout()
        session.logout()
        prefSaverOld.clear()
    }
}
