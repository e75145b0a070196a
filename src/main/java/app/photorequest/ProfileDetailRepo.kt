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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import profile.dao.ProfileCache

public class ProfileDetailRepo(
    private val profileDataDao: ProfileCache,
    private val profileRepository: ProfileRepository,
    private val memberPreferenceEntryPort: ProfessionalDetails
) : app.photorequest.ProfileRepository  {


    /**
     * isWorking() is read again for every cache emission, so the flags follow its value at that
     * moment.
     */
    override fun observeProfile(profileId: String): Flow<ProfileDto> = profileDataDao.observeProfile(profileId).filterNotNull()
        .map { profile ->
            profile.withMembershipFlags(memberPreferenceEntryPort.isWorking())
        }

    override suspend fun fetchProfile(profileId: String): ProfileDto {
        val profile = profileDataDao.getProfile(profileId) ?: (profileRepository.getProfileDetails(profileId) as? SuccessResult)?.data
        // Throws when the profile is neither cached nor served for this id.
        return checkNotNull(profile) { "No profile $profileId" }.withMembershipFlags(memberPreferenceEntryPort.isWorking())
    }

    override fun observeProfileResult(profileId: String): Flow<ApiResult<ProfileDto>> = flow {
        // The cached profile, possibly null, is emitted as loading before the network call.
        emit(LoadingResource(profileDataDao.getProfile(profileId)))
        // The request runs once per collection. Each later cache emission reuses this result with
        // the cached profile as data, but an ApiError or a success keeps its own data while the
        // cache holds nothing.
        val apiResult = profileRepository.getProfileDetails(profileId)
        // Attach each cached profile update to the network result
        emitAll(
            profileDataDao.observeProfile(profileId)
                    .map { profile ->
                        when (apiResult) {
                            is LoadingResource -> LoadingResource(profile)
                            is ApiException -> apiResult.copy(data = profile)
                            is ApiError -> if (profile != null) apiResult.copy(data = profile) else apiResult
                            is SuccessResult -> if (profile != null) apiResult.copy(data = profile) else apiResult
                            null -> LoadingResource(profile)
                        }
                    }
                    .distinctUntilChanged()
        )
    }
}
