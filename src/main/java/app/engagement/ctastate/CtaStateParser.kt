/*
 * Turns a relationship status and the viewer's ProfileInfo flags into the ProfileState that drives
 * the call-to-action UI for one profile. processAction is the single entry point: an exhaustive
 * switch on the status either builds a state directly or hands off to a private helper.
 * NOT_CONTACTED first passes through a recently-joined gate, and most contact and accept paths
 * choose an AccessType from hasFreeAccess and isPremiumUser. No state is kept between calls; each
 * call reads ProfileInfo afresh and passes the given ActionProcessor into the returned state,
 * except for the blocked, self and same-gender states.
 */
package app.engagement.ctastate

import app.engagement.cta.ActionProcessor
import profileinfo.ProfileInfo
import app.member.state.ConnectBlockedState
import app.member.state.MemberAcceptedState
import app.member.state.MemberBlockedState
import app.member.state.MemberCancelledState
import app.member.state.MemberContactedState
import app.member.state.MemberDeclinedState
import app.member.state.MemberHiddenState
import app.member.state.NotContactedState
import app.member.state.ProfileAcceptedState
import app.member.state.ProfileBlockedState
import app.member.state.ProfileCancelledState
import app.member.state.ProfileContactedState
import app.member.state.ProfileDeclinedState
import app.member.state.ProfileHiddenState
import app.member.state.ProfileState
import app.member.state.SameGenderState
import app.member.state.SelfProfileState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

class CtaStateParser : ActionRequestHandler {

    override suspend fun processAction(
        profileId: String,
        info: ProfileInfo,
        actionProcessor: ActionProcessor,
        relationshipStatus: RelationshipStatus
    ): ProfileState {
        // The when is an expression with no else branch, so the compiler requires a branch for
        // every RelationshipStatus value. Adding a status will not compile until it is mapped
        // here.
        return when (relationshipStatus) {
            RelationshipStatus.NOT_CONTACTED -> handleNotContactedCases(
                info,
                profileId,
                actionProcessor
            )

            // Both statuses share one builder. canRemind can only be true for MEMBER_CONTACTED
            // when info.shouldShowRemind() is true. For MEMBER_CONTACTED_TODAY it is always false,
            // and isRemindActive and filteredOut are false for both.
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> triggerMemberContacted(
                info,
                profileId,
                actionProcessor,
                if (relationshipStatus == RelationshipStatus.MEMBER_CONTACTED) info.shouldShowRemind() else false,
                false, false
            )

            // PROFILE_FILTERED_CONTACTED, further down, calls the same builder with the same
            // arguments, so those two statuses yield identical states.
            RelationshipStatus.PROFILE_CONTACTED -> triggerProfileContacted(
                info,
                profileId,
                actionProcessor
            )

            RelationshipStatus.MEMBER_ACCEPTED -> triggerMemberAccepted(
                info,
                profileId,
                actionProcessor
            )

            RelationshipStatus.PROFILE_ACCEPTED -> triggerProfileAccepted(
                info,
                profileId,
                actionProcessor
            )

            // isRecentlyJoined is always false on this path, whatever ProfileInfo reports.
            RelationshipStatus.MEMBER_CANCELLED -> MemberCancelledState(
                profileId = profileId,
                isRecentlyJoined = false,
                isVip = info.isVip(),
                superMember = info.isSuperMember(),
                selected = info.isIgStaff(),
                actionProcessor = actionProcessor
            )

            // This branch and the declined, blocked and hidden branches below read only
            // isSuperMember from ProfileInfo; none of them chooses an AccessType.
            RelationshipStatus.PROFILE_CANCELLED -> ProfileCancelledState(
                profileId = profileId,
                isSuper = info.isSuperMember(),
                actionProcessor = actionProcessor
            )

            RelationshipStatus.MEMBER_DECLINED -> MemberDeclinedState(
                profileId = profileId,
                superMember = info.isSuperMember(),
                actionProcessor = actionProcessor
            )

            // isBlocked is always false on this path.
            RelationshipStatus.PROFILE_DECLINED -> ProfileDeclinedState(
                profileId = profileId,
                isBlocked = false,
                isSuper = info.isSuperMember(),
                actionProcessor = actionProcessor
            )

            RelationshipStatus.MEMBER_BLOCKED -> MemberBlockedState(
                profileId = profileId,
                isSuper = info.isSuperMember(),
                actionProcessor = actionProcessor
            )

            // Only profileId is passed here, so the blocked state gets no ActionProcessor.
            RelationshipStatus.PROFILE_BLOCKED -> ProfileBlockedState(profileId = profileId)

            // No ProfileInfo flag is read for this status.
            RelationshipStatus.MEMBER_HIDDEN -> MemberHiddenState(
                profileId = profileId,
                actionProcessor = actionProcessor
            )

            RelationshipStatus.PROFILE_HIDDEN -> ProfileHiddenState(
                profileId,
                info.isSuperMember(),
                actionProcessor
            )

            // A reminder already sent shows as an active reminder (isRemindActive true) that
            // cannot be sent again (canRemind false).
            RelationshipStatus.MEMBER_REMINDER_SENT -> triggerMemberContacted(
                info,
                profileId,
                actionProcessor,
                false,
                true, false
            )

            // Both filtered statuses skip the recently-joined gate in handleNotContactedCases, so
            // they never yield ConnectBlockedState. MEMBER_FILTERED sets filteredOut to true and
            // PROFILE_FILTERED sets it to false.
            RelationshipStatus.MEMBER_FILTERED -> triggerNotContacted(
                info,
                profileId,
                actionProcessor,
                true
            )

            RelationshipStatus.PROFILE_FILTERED -> triggerNotContacted(
                info,
                profileId,
                actionProcessor,
                false
            )

            // Like PROFILE_BLOCKED, these two states carry only the profileId.
            RelationshipStatus.SELF_PROFILE -> SelfProfileState(profileId = profileId)
            RelationshipStatus.SAME_GENDER -> SameGenderState(profileId = profileId)
            // Unlike MEMBER_CONTACTED, this case marks the state as filtered out while still
            // allowing a reminder when shouldShowRemind() is true.
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> triggerMemberContacted(
                info,
                profileId,
                actionProcessor,
                info.shouldShowRemind(),
                false,
                true
            )
            RelationshipStatus.PROFILE_FILTERED_CONTACTED -> triggerProfileContacted(
                info,
                profileId,
                actionProcessor
            )
        }
    }

    /**
     * Resolves the NOT_CONTACTED status. It returns either a NotContactedState with filteredOut
     * false, or a ConnectBlockedState when the viewer may not start contact.
     */
    private suspend fun handleNotContactedCases(
        profileInfo: ProfileInfo,
        profileId: String,
        actionProcessor: ActionProcessor
    ): ProfileState {
        // Recently joined profiles can only be contacted by premium users
        if (profileInfo.isRecentlyJoined()) {
            // With a recently joined profile and a premium user, triggerNotContacted settles on
            // AccessType.DEFAULT, because its premium check comes first.
            return if (profileInfo.isPremiumUser()) {
                triggerNotContacted(
                    profileInfo,
                    profileId,
                    actionProcessor,
                    false,
                )
            } else {
                // This is the only place that returns ConnectBlockedState. It happens when the
                // profile is recently joined and the user is not premium.
                ConnectBlockedState(profileId = profileId, actionProcessor = actionProcessor)
            }
        }
        // Profiles that are not recently joined always reach the normal not-contacted state,
        // whatever the premium status.
        return triggerNotContacted(
            profileInfo,
            profileId,
            actionProcessor,
            false,
        )
    }

    /**
     * The helpers take every input as a parameter and touch no instance state, so they can sit in
     * the companion.
     */
    companion object {

        /**
         * Builds the state for the contacted, contacted-today, reminder-sent and
         * filtered-contacted statuses. The three flags come from processAction, and everything
         * else comes from ProfileInfo. superMember is read from isContactSuperMember, not
         * isSuperMember.
         */
        private suspend fun triggerMemberContacted(
            profileInfo: ProfileInfo,
            profileId: String,
            actionProcessor: ActionProcessor,
            shouldShowRemind: Boolean,
            showRemindSend: Boolean,
            isMemberFiltered: Boolean,
        ): MemberContactedState {
            // Only hasFreeAccess decides the access type here. A premium user without free access
            // gets DEFAULT, unlike in the accepted and profile-contacted builders.
            val accessType = if (profileInfo.hasFreeAccess()) AccessType.FREE_ACCESS else AccessType.DEFAULT
            return MemberContactedState(
                profileId = profileId,
                accessType = accessType,
                canRemind = shouldShowRemind,
                isRemindActive = showRemindSend,
                filteredOut = isMemberFiltered,
                membershipTag = profileInfo.globalMembership(),
                superMember = profileInfo.isContactSuperMember(),
                isVip = profileInfo.isVip(),
                isPremiumUser = profileInfo.isPremiumUser(),
                actionProcessor = actionProcessor
            )
        }

        private suspend fun triggerMemberAccepted(
            profileInfo: ProfileInfo,
            profileId: String,
            actionProcessor: ActionProcessor
        ): MemberAcceptedState {
            // Either free access or premium gives FREE_ACCESS. For example, hasFreeAccess false
            // with isPremiumUser true gives FREE_ACCESS.
            val accessType =
                if (profileInfo.hasFreeAccess() || profileInfo.isPremiumUser()) AccessType.FREE_ACCESS else AccessType.DEFAULT
            // The VIP branch omits isSuper, so MemberAcceptedState's default applies for VIP
            // members and isSuperMember is never read.
            if (profileInfo.isVip())
                return MemberAcceptedState(
                    profileId = profileId,
                    accessType = accessType,
                    isPremiumUser = profileInfo.isPremiumUser(),
                    isVip = true,
                    actionProcessor = actionProcessor
                )
            else {
                return MemberAcceptedState(
                    profileId = profileId,
                    accessType = accessType,
                    isPremiumUser = profileInfo.isPremiumUser(),
                    isVip = false,
                    isSuper = profileInfo.isSuperMember(),
                    actionProcessor = actionProcessor
                )
            }
        }

        /**
         * The result is FREE_ACCESS when the user has free access or is premium. Otherwise
         * accessType is left to the constructor default. isVip and isSuper are set the same way in
         * all three returns.
         */
        private suspend fun triggerProfileContacted(
            profileInfo: ProfileInfo,
            profileId: String,
            actionProcessor: ActionProcessor,
        ): ProfileContactedState {
            // Free access is checked before premium. A user with both flags takes this return,
            // with the same result as the premium branch.
            if (profileInfo.hasFreeAccess()) {
                return ProfileContactedState(
                    profileId = profileId,
                    accessType = AccessType.FREE_ACCESS,
                    isVip = profileInfo.isVip(),
                    isSuper = profileInfo.isSuperMember(),
                    actionProcessor = actionProcessor
                )
            }
            return if (!profileInfo.isPremiumUser()) {
                ProfileContactedState(
                    profileId = profileId,
                    isVip = profileInfo.isVip(),
                    isSuper = profileInfo.isSuperMember(),
                    actionProcessor = actionProcessor
                )
            } else {
                ProfileContactedState(
                    profileId = profileId,
                    accessType = AccessType.FREE_ACCESS,
                    isVip = profileInfo.isVip(),
                    isSuper = profileInfo.isSuperMember(),
                    actionProcessor = actionProcessor
                )
            }
        }

        /**
         * Uses the same access rule as triggerProfileContacted. superMember is read from
         * isContactSuperMember.
         */
        private suspend fun triggerProfileAccepted(
            profileInfo: ProfileInfo,
            profileId: String,
            actionProcessor: ActionProcessor,
        ): ProfileAcceptedState {
            if (profileInfo.hasFreeAccess())
                return ProfileAcceptedState(
                    profileId = profileId,
                    accessType = AccessType.FREE_ACCESS,
                    isVip = profileInfo.isVip(),
                    superMember = profileInfo.isContactSuperMember(),
                    actionProcessor = actionProcessor
                )
            return if (!profileInfo.isPremiumUser()) {
                ProfileAcceptedState(
                    profileId = profileId,
                    isVip = profileInfo.isVip(),
                    superMember = profileInfo.isContactSuperMember(),
                    actionProcessor = actionProcessor
                )
            } else {
                ProfileAcceptedState(
                    profileId = profileId,
                    accessType = AccessType.FREE_ACCESS,
                    isVip = profileInfo.isVip(),
                    superMember = profileInfo.isContactSuperMember(),
                    actionProcessor = actionProcessor
                )
            }
        }

        /**
         * Builds the state for NOT_CONTACTED and both filtered statuses. isMemberFiltered is
         * passed straight through as filteredOut.
         */
        private suspend fun triggerNotContacted(
            profileInfo: ProfileInfo,
            profileId: String,
            actionProcessor: ActionProcessor,
            isMemberFiltered: Boolean,
        ): NotContactedState {
            // The checks run in this order: premium gives DEFAULT, then free access gives
            // FREE_ACCESS, then a profile that is not recently joined gives DEFAULT, and otherwise
            // the result is RECENTLY_JOINED. Example: non-premium, no free access, recently
            // joined, reached through MEMBER_FILTERED, gives RECENTLY_JOINED. Through
            // NOT_CONTACTED that same user is turned away earlier with ConnectBlockedState.
            val accessType =
                if (profileInfo.isPremiumUser()) AccessType.DEFAULT else if (profileInfo.hasFreeAccess()) AccessType.FREE_ACCESS
                else if (!profileInfo.isRecentlyJoined()) AccessType.DEFAULT else if (!profileInfo.isPremiumUser()) AccessType.RECENTLY_JOINED else AccessType.DEFAULT
            // isIgnored takes isProspectSuperMember and isSelected takes isIgStaff, as
            // MemberCancelledState's selected does.
            return NotContactedState(
                profileId = profileId,
                accessType = accessType,
                isPremiumUser = profileInfo.isPremiumUser(),
                isVip = profileInfo.isVip(),
                isIgnored = profileInfo.isProspectSuperMember(),
                isSelected = profileInfo.isIgStaff(),
                filteredOut = isMemberFiltered,
                actionProcessor = actionProcessor
            )
        }
    }
}
