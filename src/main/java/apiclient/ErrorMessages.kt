package apiclient

import java.io.IOException

/**
 * The user-facing texts an API call reports when it fails without a server error body: a
 * network failure reads "No Internet Connection!", anything else the generic retry text. Other
 * code compares against these exact strings.
 */
object ErrorMessages {

    const val NO_INTERNET = "No Internet Connection!"

    const val GENERIC = "Something went wrong! Please try again later."

    fun messageFor(throwable: Throwable): String =
        if (throwable is IOException) NO_INTERNET else GENERIC

    fun fromException(throwable: Throwable): String = messageFor(throwable)
}
