package app.photorequest

import app.tracking.MetaKey
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import apiresult.ApiResult
import kotlinx.serialization.json.JsonObject

interface ProfilePhotoRepository {
    suspend fun hasPendingPhotoStatus() : Boolean
    /**
     * Unlike hasPendingPhotoStatus, this targets one profile by id and takes a MetaKey.
     */
    suspend fun updatePhotoStatus(profileId: String, photoStatus: PhotoStatus, metaKey: MetaKey): ApiResult<JsonObject>
}
