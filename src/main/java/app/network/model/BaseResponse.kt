/*
 * Serializable envelope whose data field carries the payload, under a fixed serial name.
 */
package app.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.core.helpers.network.model.BaseResponse")
internal data class BaseResponse<T> (
    val data : T
)
