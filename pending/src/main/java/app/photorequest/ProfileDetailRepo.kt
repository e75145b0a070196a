package app.photorequest

import app.member.profile.ProfessionalDetails
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withMembershipFlags
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.LoadingResource
import apiresult.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import profile.dao.ProfileCache

public class ProfileDetailRepo(
    private val profileDataDao: ProfileCache,
    private val profileRepository: ProfileRepository,
    private val memberPreferenceEntryPort: ProfessionalDetails
) : ProfileDetailRepository  {


    /**
     * isWorking() is read again for every cache emission, so the flags follow its value at that
     * moment.
     */
    override fun getProfileByUserId(profileId: String): Flow<ProfileDto> = profileDataDao.observeProfile(profileId)
        .map { profile ->
            profile.withMembershipFlags(memberPreferenceEntryPort.isWorking())
        }

    override suspend fun getProfileByUserIdAsync(profileId: String): ProfileDto? {
        val profile = profileDataDao.getProfile(profileId)
        // Returns null when nothing is cached for this id.
        return profile?.withMembershipFlags(memberPreferenceEntryPort.isWorking())
    }

    override fun fetchProfileDetails(profileId: String): Flow<ApiResult<ProfileDto?>> = flow {
        // The cached profile, possibly null, is emitted as loading before the network call.
        emit(LoadingResource(profileDataDao.getCachedProfile(profileId)))
        // The request runs once per collection. Each later cache emission reuses this result with
        // the cached profile as data, but an ApiError keeps its own data while the cache holds
        // nothing.
        val apiResult = profileRepository.getProfileDetails(profileId)
        // Attach each cached profile update to the network result
        emitAll(
            profileDataDao.observeProfileOrNull(profileId).conflate()
                    .map { profile ->
                        when (apiResult) {
                            is LoadingResource -> LoadingResource(profile)
                            is ApiException -> apiResult.copy(data = profile)
                            is ApiError -> if (profile != null) apiResult.copy(data = profile) else apiResult
                            is SuccessResult -> apiResult.copy(data = profile)
                        }
                    }
                    .distinctUntilChanged()
        )
    }
}
