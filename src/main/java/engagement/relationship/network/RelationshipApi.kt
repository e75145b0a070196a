/*
 * Declares suspending calls that send a relationship payload for a member login: one saves, one
 * updates with query parameters, both returning ApiResult.
 */
package engagement.relationship.network

import app.relationship.RelationshipPayloadFactory.RelationshipPayload
import apiresult.ApiResult
import kotlinx.serialization.json.JsonObject

interface RelationshipApi {

    suspend fun save(
        memberLogin: String,
        payload: RelationshipPayload
    ): ApiResult<JsonObject>

    suspend fun update(
        memberLogin: String,
        params: Map<String, String>,
        payload: RelationshipPayload
    ): ApiResult<JsonObject>

}
