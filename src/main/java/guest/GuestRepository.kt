package guest

import apiresult.ApiResult
import app.network.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * The session of a visitor who has not signed in, which the name-based prediction of the lookup
 * client is called with.
 */
internal interface GuestRepository {
    suspend fun getGuestToken(): ApiResult<BaseResponse<GuestToken>>
}

/** A visitor's access token. */
@Serializable
data class GuestToken(val accessToken: String? = null)
