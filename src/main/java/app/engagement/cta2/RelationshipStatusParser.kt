/*
 * Turns a raw status string into a RelationshipStatus, with a special case for a blank status on
 * the user's own profile and a logged, tracked fallback when the text matches no constant.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import logging.ILogger
import app.member.profile.MemberRepository
import tracking.Tracker

class RelationshipStatusParser(
    private val memberRepository: MemberRepository,
    private val tracker: Tracker,
    private val logger: ILogger
) : AlneLixStatusProvider {
    override suspend fun resolveStatus(
        status: String,
        isSelf: Boolean
    ): RelationshipStatus {
        return when {
            // A blank status maps to SELF_PROFILE only when isSelf is true; a blank status for
            // another profile reaches valueOf, fails, and ends as NOT_CONTACTED.
            isSelf && status.isBlank() -> RelationshipStatus.SELF_PROFILE
            else -> try {
                // The input is upper-cased first, so "member_declined" matches MEMBER_DECLINED.
                RelationshipStatus.valueOf(status.uppercase())
            } catch (exception: Exception) {
                logger.log(exception)
                // The action field carries the raw status text, so the value that failed to parse
                // can be seen in tracking.
                tracker(
                    mapOf(
                        "event_type" to TrackableEvent.testing.toString(),
                        "action" to "cs exception $status"
                    )
                )
                // Unknown strings never escape: they are logged, tracked,
                // then treated as NOT_CONTACTED.
                RelationshipStatus.NOT_CONTACTED
            }
        }
    }
}
