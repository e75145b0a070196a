package login

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The backend's sign-in calls: signing in with login and password, and refreshing the login
 * with the autologin token.
 */
interface LoginApi {
    fun login(username: String, password: String): Resource<AuthData>

    fun updateLogin(memberLogin: String, autologinToken: String, isFromReg: Boolean): Resource<AuthData>
}
