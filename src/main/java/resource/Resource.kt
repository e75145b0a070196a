package resource

/**
 * A value that arrived ([Success]) or a failure ([Failure]) with its message.
 */
sealed class Resource<out T>

/** The value arrived. */
data class Success<out T>(val data: T) : Resource<T>()

/** It failed, with [message]. */
data class Failure(val message: String?) : Resource<Nothing>()

/** [Success] under the name some callers use. */
typealias SuccessResource<T> = Success<T>
