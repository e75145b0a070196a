/*
 * Blocks a profile synchronously through the profile option repository and, only when the response
 * status is SUCCESS, records a tracking event and may prune the profile from cached lists.
 * blockProfile builds a ProfileOptionDataHolder from the request's id, profile type and journey.
 * It then uses the id and type from the returned data, not from the request, to ask the removal
 * condition whether to prune. When that condition holds, the detail repository drops the profile
 * from lists and the count repository is told of the removal. The response is returned through
 * modifyData with the action string.
 */
package profileblock

import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.OptionBasedProfileRemovalCondition
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import com.shaaditech.helpers.arch.Status
import cq0.PaymentReferralData
import iq0.EventTracker
import mc0.ProfileDetailRepo
import qz.ProfileListCountRepository

/**
 * @param tracker Tracker for profile option events
 */
internal class BlockProfileUseCase(
    private val profileOptionRepo: IProfileOption.Repo,
    private val tracker: EventTracker,
    private val detailRepo: ProfileDetailRepo,
    private val countRepo: ProfileListCountRepository,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition
) : BlockProfile {

    /**
     * ACTION_BLOCK is sent as the option in MetaKey and is also the action passed to tracking, the
     * removal condition and modifyData.
     */
    companion object {
        const val ACTION_BLOCK = "block"
        private const val STATUS_BLOCKED = "blocked"
    }

    /**
     * @param profileAction Action on profile either - block/follow etc. Basically action is profile option
     * @param profileId Id of the profile on which action has been taken.
     * @param eventJourney Journey/Source of acting on the profile
     */
    private fun trackBlockEvent(
        profileAction: String,
        profileId: String,
        eventJourney: PaymentReferralData
    ) {

        // Same-named keys from the journey map overwrite these, since Map plus keeps the
        // right-hand value.
        val requestMetaMap = mapOf(
            "profile_id" to profileId,
            "action" to profileAction,
            "event_type" to TrackableEvent.profile_options.toString()
        )
        val eventJourneyMap = eventJourney.toEventMap()

        tracker.track((requestMetaMap + eventJourneyMap))
    }

    override fun blockProfile(requestDTO: BlockRequest): Resource<String?> {
        val action = ACTION_BLOCK
        val requestData = ProfileOptionData(
            profileid = requestDTO.profileId,
            status = STATUS_BLOCKED,
            options = emptyList(),
            profileType = requestDTO.profileTypeConstants
        )
        val requestMeta = MetaKey(
            journey = requestDTO.eventJourney,
            option = action,
            profileid = requestDTO.profileId
        )

        val response =
            profileOptionRepo.blockProfileSync(ProfileOptionDataHolder(requestMeta, requestData), true)

        // On any non-success status nothing is tracked or removed, but the response is still
        // returned.
        if (response.status == Status.SUCCESS) {
            trackBlockEvent(
                profileAction = action,
                profileId = requestDTO.profileId,
                eventJourney = requestDTO.eventJourney
            )
            response.data?.let {
                // Both checks guard the !! uses below, and a blank returned id skips removal
                // entirely.
                if (!it.profileid.isNullOrBlank() && it.profileType != null) {
                    val shouldRemoveProfileFromLists =
                        optionBasedProfileRemovalCondition.invoke(it.profileType!!, action)
                    if (shouldRemoveProfileFromLists) {
                        detailRepo.removeProfileFromLists(
                            it.profileid!!,
                            listOf(it.profileType)
                        )
                        // Runs only when the removal condition held, right after the lists were
                        // pruned.
                        countRepo.onProfileRemoved(it.profileType)
                    }
                }
            }
        }

        return response.modifyData(action)
    }
}
