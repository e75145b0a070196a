package apiresult

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.helpers.network.State

/**
 * Result of a backend call: [SuccessResult], [ApiError] (the server answered with an error
 * status), [ApiException] (no usable answer, e.g. no network) or [LoadingResource].
 */
sealed class ApiResult<out T> {

    /** The payload; always present on success, optional otherwise. */
    abstract val data: T?

    /** The coarse state of this result. */
    abstract val state: State

    /** The decoded server error body, when the server sent one. */
    open val error: AppServerError? get() = null

    /** A human-readable message for a failed call. */
    open val message: String? get() = null

    /** Same as [error]. */
    val serverError: AppServerError? get() = error

    /** Same as [error]. */
    fun serverError(): AppServerError? = error

    /** Same as [error]. */
    fun errorOrNull(): AppServerError? = error

    /** Maps the payload of a success (or of a loading result that has one); failures keep their details. */
    fun <R> map(transform: (T) -> R): ApiResult<R> = when (this) {
        is SuccessResult -> SuccessResult(transform(data), code)
        is ApiError -> ApiError(null, code, error, message)
        is ApiException -> ApiException(null, throwable, message)
        is LoadingResource -> LoadingResource(data?.let(transform))
    }
}
