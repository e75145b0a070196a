package onboarding

import api.ProfileDetailApi
import app.profession.PagingData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * [OnboardingApi] over the search backend: the bulk-interest list is the search list
 * `searches/v1/{login}/bulk_interest`, asked for with the trigger that offered it
 * (`trigger_type`); later pages come through the list paging like every other list.
 */
class OnboardingApiImpl(
    private val profileDetailApi: ProfileDetailApi,
) : OnboardingApi {

    override fun getBulkInterestProfiles(
        memberLogin: String,
        triggerType: OnboardingRepo.TriggerType,
        pagingData: PagingData?
    ): Resource<ProfileListPage> =
        profileDetailApi.getProfileList(
            memberLogin,
            ProfileTypeConstants.bulk_interest,
            pagingData,
            null,
            mapOf(TRIGGER_TYPE to triggerType.name),
        )

    private companion object {
        const val TRIGGER_TYPE = "trigger_type"
    }
}
