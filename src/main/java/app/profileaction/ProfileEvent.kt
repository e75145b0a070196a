/*
 * Defines all profile events as one sealed hierarchy, so a `when` over them can be exhaustive.
 * Most cases are data-free singletons. The data cases carry a CTA response, the start parameters,
 * a block confirmation flag and a report submission.
 */
package app.profileaction

import app.tracking.EventJourney
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

sealed class ProfileEvent {
    object Initial : ProfileEvent()
    data class CtaActionResponse(val ctaAction: CtaAction) : ProfileEvent()
    object Reset : ProfileEvent()
    object Empty : ProfileEvent()
    object Failure : ProfileEvent()
    object Tap : ProfileEvent()
    object Pause : ProfileEvent()
    object Side : ProfileEvent()
    object Info : ProfileEvent()
    object Close : ProfileEvent()
    object Dismiss : ProfileEvent()
    object Back : ProfileEvent()
    object Loading : ProfileEvent()
    /**
     * `profileTypeConstants` may be null, but `eventJourney` must always be supplied.
     */
    data class Start(val profileId: String, val profileTypeConstants: ProfileTypeConstants?, val isFromProfileDetails: Boolean, val eventJourney: EventJourney) :
        ProfileEvent()

    object Refresh : ProfileEvent()
    object BlockProfile : ProfileEvent()

    /**
     * The flag records whether the confirmed block also reports misuse.
     */
    data class BlockProfileConfirmed(val isReportMisused: Boolean) : ProfileEvent()
    object Cancel : ProfileEvent()
    object Unblock : ProfileEvent()
    object Retry : ProfileEvent()
    /**
     * The types allow an empty map or list; the id is carried separately from `params`.
     */
    data class SubmitReportProfile(val profileId: String, val params: Map<String, String>, val fileData: List<String>): ProfileEvent()
    object Chat : ProfileEvent()
    object ShowHighlights : ProfileEvent()
    object Shortlist : ProfileEvent()
    object UnShortlist : ProfileEvent()
    object Complete : ProfileEvent()
    object OpenReport : ProfileEvent()
    object StopObserving : ProfileEvent()
    object Track : ProfileEvent()
    object NoOp : ProfileEvent()
    object Collapse : ProfileEvent()
    object Expand : ProfileEvent()
}
