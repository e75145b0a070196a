package apiresult

import com.zalvara.kmm.core.helpers.network.State

/**
 * The call is in progress; [data] may hold a cached value to show meanwhile.
 */
data class LoadingResource<out T>(
    override val data: T? = null,
) : ApiResult<T>() {
    override val state: State get() = State.LOADING
}
