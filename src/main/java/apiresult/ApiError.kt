package apiresult

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.helpers.network.State

/**
 * The server answered with an error status (or an unreadable body): the status [code], the
 * decoded [error] body when there is one, and a [message].
 */
data class ApiError<out T>(
    override val data: T? = null,
    val code: Int = 0,
    override val error: AppServerError? = null,
    override val message: String? = null,
) : ApiResult<T>() {
    override val state: State get() = State.UNSUCCESSFUL
}
