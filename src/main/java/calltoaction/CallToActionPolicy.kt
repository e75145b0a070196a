/*
 * Computes an AlneLixTagVisibility pair for a profile in up to three stages. First comes a gate on
 * canCommunicate plus the isMale and isRvGated flags. Next is a branch on the current profile
 * type. For some types, the last stage matches the profile's contact status. All flag reads go
 * through the injected ProfileStatusFlags, and the class keeps no state of its own.
 */
package calltoaction

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import java.util.Locale

/**
 * CTA policy implementation.
 *
 * Decides the super connect tag visibility from the profile type and the
 * relationship status of the profile.
 */
class CallToActionPolicy(
    private val alneLixUseCasePort: ProfileStatusFlags
) : AlneLixTagPolicy {

    /**
     * getAlneLixTagVisibility never reads this flag, so checking it is left to the caller.
     */
    override fun isAlneLixTagEnabled(): Boolean = alneLixUseCasePort.isEnabled()

    override fun getAlneLixTagVisibility(
        profile: ProfileDto,
        currentProfileType: ProfileTypeConstants?,
        isFromProfileDetails: Boolean
    ): AlneLixTagVisibility {
        // The gate overrides every profile type: if it fails, both values come back false even for
        // sent or received types.
        if (!isContactAllowed(profile)) {
            return AlneLixTagVisibility(false, false)
        }

        return when (currentProfileType) {
            ProfileTypeConstants.sent_inbox,
            ProfileTypeConstants.sent_viewed_by_profile,
            ProfileTypeConstants.sent_unviewed_by_profile -> {
                AlneLixTagVisibility(true, true)
            }

            ProfileTypeConstants.accepted_inbox -> {
                val status = profile.relationshipActions.contactStatus
                // The constants are lowercased but contactStatus is not, so "profile_accepted"
                // yields (true, true) while "PROFILE_ACCEPTED" falls through to (true, false).
                if (status == "PROFILE_ACCEPTED".lowercase(Locale.ROOT)) {
                    AlneLixTagVisibility(true, true)
                } else if (status == "MEMBER_ACCEPTED".lowercase(Locale.ROOT)) {
                    AlneLixTagVisibility(true, false)
                } else {
                    AlneLixTagVisibility(true, false)
                }
            }

            ProfileTypeConstants.received_inbox,
            ProfileTypeConstants.received_premium,
            ProfileTypeConstants.received_matching,
            ProfileTypeConstants.received_filtered_out,
            ProfileTypeConstants.received_online,
            ProfileTypeConstants.received_with_photo,
            ProfileTypeConstants.received_phone_verified,
            ProfileTypeConstants.received_super_connect -> {
                AlneLixTagVisibility(true, false)
            }

            ProfileTypeConstants.daily_recommendations -> {
                resolveContactState(profile)
            }

            else -> {
                // Unlisted types, including null, resolve from contact status only when opened
                // from profile details; otherwise the tag is hidden.
                if (isFromProfileDetails) {
                    resolveContactState(profile)
                } else {
                    AlneLixTagVisibility(false, false)
                }
            }
        }
    }

    /**
     * Matches the lowercased contactStatus: a profile-contacted status gives (true, false), either
     * member-contacted status gives (true, true), and anything else gives (false, false).
     */
    private fun resolveContactState(profile: ProfileDto): AlneLixTagVisibility {
        val relationshipStatus = profile.relationshipActions.contactStatus.lowercase(Locale.ROOT)
        return when (relationshipStatus) {
            RelationshipStatus.PROFILE_CONTACTED.value -> AlneLixTagVisibility(true, false)
            RelationshipStatus.MEMBER_CONTACTED.value,
            RelationshipStatus.MEMBER_CONTACTED_TODAY.value -> AlneLixTagVisibility(true, true)
            else -> AlneLixTagVisibility(false, false)
        }
    }

    /**
     * canCommunicate is always required, and either isMale or isRvGated then suffices.
     */
    private fun isContactAllowed(profile: ProfileDto): Boolean {
        val relationshipActions = profile.relationshipActions
        val isMale = alneLixUseCasePort.isMale()
        val isRvGated = alneLixUseCasePort.isRvGated()
        return relationshipActions.canCommunicate && (isMale || isRvGated)
    }
}
