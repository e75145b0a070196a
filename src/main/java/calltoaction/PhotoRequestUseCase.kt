/*
 * Declares one suspending call that sends a photo request for a profile, returning a nullable
 * response.
 */
package calltoaction

import app.tracking.EventJourney

interface PhotoRequestUseCase {
    suspend fun sendPhotoRequest(profileId: String, eventJourney: EventJourney): PhotoRequestResponse?
}
