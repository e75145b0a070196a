package apiresult

import com.zalvara.kmm.core.helpers.network.State

/**
 * The call failed before any usable answer arrived (no network, timeout, ...): the [throwable]
 * and a [message] for the member.
 */
data class ApiException<out T>(
    override val data: T? = null,
    val throwable: Throwable? = null,
    override val message: String? = null,
) : ApiResult<T>() {
    override val state: State get() = State.ERROR
}
