package apiresult

import com.zalvara.kmm.core.helpers.network.State

/**
 * A successful call with its decoded payload and HTTP status code.
 */
data class SuccessResult<out T>(
    override val data: T,
    val code: Int = 200,
) : ApiResult<T>() {
    override val state: State get() = State.SUCCESS
}
