/*
 * Observes one profile by id and maps each emission to a ZalveTiaResult, based on the viewer's
 * membership tag and the profile's tag. With the flag on, it uses the KMM repository flow, drops
 * repeats of the same id and maps each DTO to a Profile. With the flag off, it uses the detail
 * repository's LiveData. In both cases a MediatorLiveData relays the results and posts null when
 * the profile is null.
 */
package zalvetia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import app.photorequest.ProfileRepository
import kotlinx.coroutines.flow.distinctUntilChangedBy
import repository.ProfileRepository as ProfileDetailRepository
import app.profile.mapper.ProfileMapper

class GetZalveTiaUseCase(private val profileDetailRepo: ProfileDetailRepository, private val kmmProfileDetailRepo: ProfileRepository, private val userMembershipTag: MembershipTagEnum) {

	private fun buildResult(profile: Profile): ZalveTiaResult {
		// The viewer must be PREMIUM, SELECT or FREE, otherwise the result is
		// ineligibleMembership; after that, a VIP profile gives vipProfile, so a FREE viewer on a
		// VIP profile gets Error(vipProfile).
		return if (MembershipTagEnum.PREMIUM == userMembershipTag || MembershipTagEnum.SELECT == userMembershipTag || MembershipTagEnum.FREE == userMembershipTag) {
			if (MembershipTagEnum.VIP != profile.membershipTagEnum) {
				ZalveTiaResult.Success(profile.toZalveTiaInput())
			} else {
				ZalveTiaResult.Error(ZalveTiaErrorCodes.vipProfile)
			}
		} else {
			ZalveTiaResult.Error(ZalveTiaErrorCodes.ineligibleMembership)
		}
	}

	fun loadSimilarProfiles(profileId: String): LiveData<ZalveTiaResult> {
		val result = MediatorLiveData<ZalveTiaResult>()
		val data = profileDetailRepo.findProfileLive(profileId)
		result.addSource(data, UseCaseResultObserver {
			result.postValue(if (it != null) buildResult(it) else null)
		})
		return result
	}

	fun loadSimilarProfilesWithExperiment(profileId: String, isEnabled: Boolean): LiveData<ZalveTiaResult> {
		return if (isEnabled) {
			val result = MediatorLiveData<ZalveTiaResult>()
			// Only a change of id passes through, so edits to other fields of the same profile are
			// not re-emitted.
			val data = kmmProfileDetailRepo.observeProfile(profileId).distinctUntilChangedBy(ProfileIdExtractor).asLiveData()
			result.addSource(data, UseCaseResultObserver {
				result.postValue(if (it != null) buildResult(ProfileMapper.toProfile(it)) else null)
			})
			result
		} else {
			loadSimilarProfiles(profileId)
		}
	}
}
