package engagement.relationship.network

import app.relationship.RelationshipPayloadFactory.RelationshipPayload
import apiresult.ApiResult
import kotlinx.serialization.json.u_2

/**
 * Both calls target the request for memberLogin; update also sends params as query parameters.
 */
interface RelationshipApi {

    suspend fun save(
        memberLogin: String,
        payload: RelationshipPayload
    ): ApiResult<u_2>

    suspend fun update(
        memberLogin: String,
        params: Map<String, String>,
        payload: RelationshipPayload
    ): ApiResult<u_2>

}
