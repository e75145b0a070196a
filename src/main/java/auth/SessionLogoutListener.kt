package auth

import app.session.LogoutListener
import com.zalvara.android.data.preference.PrefSaverOld
import session.AuthSession

/**
 * Signs the member out of the session holders: the session itself (credentials and the cached
 * login) and the launch's stored experiments and app configuration.
 */
class SessionLogoutListener(
    private val session: AuthSession,
    private val prefSaverOld: PrefSaverOld,
) : LogoutListener {
    override fun logout() {
        session.logout()
        prefSaverOld.clear()
    }
}
