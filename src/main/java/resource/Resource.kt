package resource

/**
 * The state of a call a screen observes: still running ([Loading]), arrived ([Success]) or
 * failed ([Error]) with its message.
 */
sealed class Resource<out T> {

    /** The call is running. */
    object Loading : Resource<Nothing>()

    /** The value arrived. */
    data class Success<out T>(val data: T?) : Resource<T>()

    /** It failed, with [message]. */
    data class Error(val message: String?) : Resource<Nothing>()
}
