package apiconfig

/**
 * Base URLs of the backend, each ending in "/". They come from one setting, the system property
 * `zalvara.api.base` or else the environment variable `ZALVARA_API_BASE`, and default to a server
 * on this machine.
 */
class ApiDomains(private val base: String = configuredBase()) {
    val mainApi: String get() = base
    val userApi: String get() = base

    fun baseUrl(): String = base
    fun searchBaseUrl(): String = base
    fun pagesBaseUrl(): String = base
    fun profileBaseUrl(): String = base
    fun requestHost(): String = base

    companion object {
        const val SETTING = "zalvara.api.base"

        fun configuredBase(): String {
            val value = System.getProperty(SETTING) ?: System.getenv("ZALVARA_API_BASE") ?: "http://127.0.0.1:8080/"
            return if (value.endsWith("/")) value else "$value/"
        }
    }
}
