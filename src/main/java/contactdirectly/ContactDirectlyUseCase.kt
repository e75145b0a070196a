package contactdirectly

import app.member.profile.MemberRepository
import app.photorequest.ProfileRepository
import calltoaction.ContactStatusPolicy
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import dispatchers.AppCoroutineDispatchers2
import kotlinx.coroutines.withContext

/**
 * Whether the member may contact a profile directly: the member is premium and, by the policy, has
 * already contacted the profile (or been accepted by it). An unknown status counts as not
 * contacted.
 */
class ContactDirectlyUseCase(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val profileDetailRepo: ProfileRepository,
    private val contactDirectlyUiCase: ContactStatusPolicy,
    private val memberRepository: MemberRepository,
) {
    suspend operator fun invoke(profileId: String): Boolean = withContext(appCoroutineDispatchers.io) {
        if (!memberRepository.isPremiumUser()) return@withContext false
        val contactStatus = profileDetailRepo.fetchProfile(profileId).relationshipActions.contactStatus
        val status = RelationshipStatus.entries.firstOrNull { it.value.equals(contactStatus, ignoreCase = true) }
            ?: RelationshipStatus.NOT_CONTACTED
        contactDirectlyUiCase.isContacted(status)
    }
}
