package shortcodeapi

import apiresult.ApiResult
import com.zalvara.kmm.core.data.network.model.DataWrapper
import shortcode.ShortCodeResponseData

/**
 * The short-code message feed of the backend.
 */
interface IShortCodeRemoteApi {
    /** The feed at [shortCodeVersion]: its version and the message of each short code. */
    suspend fun getShortCodeData(shortCodeVersion: String): ApiResult<DataWrapper<ShortCodeResponseData>>
}
