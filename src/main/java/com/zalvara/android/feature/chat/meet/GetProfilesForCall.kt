/*
 * One suspending lookup: getCallDetails fetches the caller's profile from ProfileRepository and
 * returns a CallDetails that carries the given call fields plus a short profile summary.
 */
package com.zalvara.android.feature.chat.meet

import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.ProfileCallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.kmm.core.helpers.data.GenderEnum
import repository.ProfileRepository

/** A call's details with the other member's name, photo and gender from their profile. */
class GetProfilesForCall(private val profileRepository: ProfileRepository) {

    suspend fun getCallDetails(
        callId: String,
        callerId: String,
        callState: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState,
        isBlurred: Boolean = false,
        hasCallRinged: Boolean = false,
        callType: CallType,
        callContext: CallContext
    ): CallDetails {
        // A missing profile is not an error here: the result may be null, and the fields below
        // fall back.
        val profile = profileRepository.getProfileDetailsASync(callerId)
        // With no profile, name and photo become empty strings and the gender is whatever
        // GenderEnum.getEnum returns for null.
        val profileCallDetails = ProfileCallDetails(
            profile?.basic?.displayName.orEmpty(),
            profile?.photoDetails?.displayPicture?.mediumImage.orEmpty(),
            GenderEnum.getEnum(profile?.basic?.gender)
        )
        // endReason and remoteBusy keep their defaults, null and false; the arguments are
        // positional, so their order must follow the CallDetails constructor.
        return CallDetails(callId, callerId, callState, profileCallDetails, callType, callContext, isBlurred, hasCallRinged)
    }
}
