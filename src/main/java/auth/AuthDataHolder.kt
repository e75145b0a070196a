package auth

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Keeps the result of the last successful login refresh for the running process, so the app
 * refreshes the login once per start; cleared on logout.
 */
class AuthDataHolder {
    @Volatile
    private var resource: Resource<Void>? = null

    fun getResource(): Resource<Void>? = resource

    fun setResource(resource: Resource<Void>?) {
        this.resource = resource
    }
}
