package auth

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The signed-in session and the app's launch: stores the credentials, refreshes the login, runs
 * the launch and member batches, and forgets the session on logout.
 */
interface AuthRepository {
    fun setAuthCredentials(auth: AuthCredentials)

    fun saveAuthData(auth: AuthData)

    suspend fun syncExperimentBuckets()

    fun fetchMemberBatch(memberlogin: String): Resource<Void>

    fun fetchMemberBatchLiveData(): LiveData<Resource<Void>>

    fun launchBatchLiveData(): LiveData<Resource<Void>>

    fun refreshLoginLiveData(): LiveData<Resource<Void>>

    fun logout()

    fun clearAuthCache()

    fun getCachedOrRefreshLogin(canCallPromotionalBanner: Boolean = true): Resource<Void>

    fun loadCredentialsFromStore()

    fun persistCredentials()

    fun scheduleExperimentUpdate()
}
