package app.photorequest

import app.tracking.MetaKey2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import result.ApiResult
import kotlinx.serialization.json.u_2

interface ProfilePhotoRepository {
    suspend fun hasPendingPhotoStatus() : Boolean
    /**
     * Unlike hasPendingPhotoStatus, this targets one profile by id and takes a MetaKey2.
     */
    suspend fun updatePhotoStatus(profileId: String, photoStatus: PhotoStatus, metaKey: MetaKey2): ApiResult<u_2>
}
