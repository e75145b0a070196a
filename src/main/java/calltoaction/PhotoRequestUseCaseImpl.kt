/*
 * Sends a photo request by setting the profile's photo status to request-sent when the repository
 * reports a pending status, and otherwise returns a failure built from a short-code error lookup.
 */
package calltoaction

import app.photorequest.ProfilePhotoRepository
import app.tracking.EventJourney
import app.tracking.MetaKey
import error.ErrorDetails
import apiresult.ApiError
import apiresult.ApiException
import apiresult.SuccessResult
import shortcode.repository.ShortCodeRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus

class PhotoRequestUseCaseImpl(
    private val photoRequestRepository: ProfilePhotoRepository,
    private val shortCodeRepository: ShortCodeRepository
) : PhotoRequestUseCase {

    companion object {
        /**
         * Short code passed to the error lookup when no pending photo status exists.
         */
        val defaultShortCode = "request_photo_none"
    }

    override suspend fun sendPhotoRequest(profileId: String, eventJourney: EventJourney): PhotoRequestResponse? {
        if (photoRequestRepository.hasPendingPhotoStatus()) {
            val result =
                photoRequestRepository.updatePhotoStatus(
                    profileId,
                    PhotoStatus.PHOTO_REQUEST_SENT,
                    MetaKey(
                        eventJourney = eventJourney
                    )
                )
            // Any result type other than success, exception or error maps to null, so callers must
            // handle a null response.
            return when (result) {
                is SuccessResult -> {
                    PhotoRequestResponse(
                        success = true
                    )
                }

                is ApiException, is ApiError -> {
                    // When the server error or its inner error is null, every field of the
                    // returned ErrorDetails is null.
                    val error = result.serverError()
                    PhotoRequestResponse(
                        success = false,
                        error = ErrorDetails(
                            message = error?.error?.message,
                            header = error?.error?.header,
                            messageShortcode = error?.error?.messageShortcode
                        )
                    )
                }

                else -> null
            }
        } else {
            // Without a pending status no update is attempted; the response is always a failure,
            // with null fields if the lookup returns null.
            val shortCodeResponse = shortCodeRepository.getError(profileId, defaultShortCode)
            return PhotoRequestResponse(
                false,
                ErrorDetails(
                    message = shortCodeResponse?.message,
                    messageShortcode = shortCodeResponse?.code,
                    header = shortCodeResponse?.header
                )
            )
        }
    }
}
