/*
 * Saves a photo request for a profile and keeps the locally stored photo status in step with it.
 * The new status is written to the DAO before the network call, and written back to the old value
 * if the call yields an ApiError or ApiException. An unsuccessful result then has its error
 * message and header replaced by text looked up from its message short code, and the same result
 * object is returned.
 */
package app.photorequest

import app.member.profile.MemberRepository
import apiresult.ApiError
import apiresult.ApiResult
import apiresult.ApiException
import app.photorequest.util.isPhotoUploaded
import app.profilecard.network.RequestApi
import payload.PayloadBody
import payload.PayloadRequest
import payload.PayloadMessage
import app.tracking.MetaKey
import metadata.MetaKeyToMetaDataMapper
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.callToAction.data.repository.model.types.RequestType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.toDisplayLabel
import profile.dao.PhotoStatusProfileDao
import shortcode.repository.ShortCodeRepository
import kotlinx.serialization.json.JsonObject

class PhotoRequestRepository(
    private val profilePhotoStatusDao: PhotoStatusProfileDao,
    private val memberRepository: MemberRepository,
    private val requestApi: RequestApi,
    private val shortCodeRepository: ShortCodeRepository,
    private val metaKeyToMetaDataMapper: MetaKeyToMetaDataMapper
) : ProfilePhotoRepository {
    /**
     * Pending status is judged only from the member's profile image URL, with no DAO or network
     * lookup.
     */
    override suspend fun hasPendingPhotoStatus(): Boolean {
        return isPhotoUploaded(memberRepository.getProfileImageUrl())
    }

    override suspend fun updatePhotoStatus(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey
    ): ApiResult<JsonObject> {
        // Read before the overwrite below so the rollback after the request can restore it.
        val oldPhotoStatus = profilePhotoStatusDao.findPhotoStatus(profileId)
        // The new status is stored before the request is sent, so local reads already show it
        // while the call runs.
        profilePhotoStatusDao.updatePhotoStatus(
            photoDetailsStatus = photoStatus.toString(),
            photoDetailsDisplayStatus = photoStatus.toDisplayLabel(),
            profileId = profileId
        )

        val requestBody = PayloadBody(
            PayloadRequest(null, memberRepository.getAccessToken(), false,
                profileId,
                RequestType.PHOTO.value,
                null),
            metaKeyToMetaDataMapper.map(metaKey),
            PayloadMessage()
        )
        val apiResult = requestApi.saveRequest(
            memberLogin = memberRepository.getAccessToken(),
            postBody = requestBody
        )

        // Restore the previous photo status when the request did not go through.
        when (apiResult) {
            is ApiError, is ApiException -> {
                // The stored string must match a PhotoStatus name once uppercased, or valueOf
                // throws and the rollback is not written.
                profilePhotoStatusDao.updatePhotoStatus(
                    photoDetailsStatus = oldPhotoStatus,
                    photoDetailsDisplayStatus = PhotoStatus.valueOf(oldPhotoStatus.uppercase()).toDisplayLabel(),
                    profileId = profileId
                )
            }

            else -> {}
        }

        // Branches on state, separately from the result type checked above.
        return when (apiResult.state) {
            State.UNSUCCESSFUL -> {
                // When serverError is null nothing is rewritten; when its error is null, an
                // ErrorModel with empty texts is put in its place.
                val errorData = apiResult.serverError
                val shortCodeMessage = errorData?.error?.messageShortcode?.let {
                    shortCodeRepository.getError(profileId = profileId, shortCode = it)
                }

                // Replace the error texts with the ones resolved from the message short code.
                errorData?.error = errorData?.error?.copy(
                    message = shortCodeMessage?.message,
                    header = shortCodeMessage?.header
                ) ?: ErrorModel(null, "", "")
                // Returns the same instance, now holding the rewritten error.
                apiResult
            }

            else -> apiResult
        }
    }
}
