package profilestate

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto

/**
 * Whether the member can write to a profile whose partner preferences leave the member out:
 * only when the profile's relationship actions allow communication.
 */
class FilteredOutCommunicationUseCase {
    fun canCommunicate(profile: ProfileDto): Boolean = profile.relationshipActions.canCommunicate
}
