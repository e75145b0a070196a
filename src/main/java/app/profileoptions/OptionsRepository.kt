/*
 * Defines the suspend call that submits one chosen profile option and returns an API result
 * carrying a JSON object.
 */
package app.profileoptions

import app.tracking.EventJourney
import apiresult.ApiResult
import kotlinx.serialization.json.JsonObject

interface OptionsRepository {
    suspend fun submitOption(data: ProfileOptionDataHolder): ApiResult<JsonObject>

    /**
     * bundle and fileData are optional and default to null.
     */
    data class ProfileOptionDataHolder(
        val profileId: String,
        val actionType: String,
        val bundle: Map<String, String>? = null,
        val eventJourney: EventJourney,
        val fileData: List<String>? = null
    )
}
