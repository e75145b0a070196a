package app.profilecard.network

import apiresult.ApiResult
import kotlinx.serialization.json.JsonObject
import payload.PayloadBody

/**
 * Contract for the `POST /api/requests/:memberLogin` call.
 *
 * The implementation encodes the three payload blocks (`data`, `message`, `metadata`)
 * taken from [postBody] and sends them together as a single JSON body.
 */
interface RequestApi {
    /**
     * Posts the request body to `/api/requests/:memberLogin` and parses the response.
     *
     * @param memberLogin The recipient's login.
     * @param postBody Source of the `data`, `message` and `metadata` blocks.
     * @return [ApiResult] carrying the parsed [JsonObject] on success, or an error / exception result.
     */
    suspend fun saveRequest(memberLogin: String, postBody: PayloadBody): ApiResult<JsonObject>
}
