package onboarding

import app.profession.PagingData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.profile.detail.data.ProfileListPage

/**
 * Backend calls of the bulk-interest onboarding.
 */
interface OnboardingApi {
    /** A page of the profiles offered for bulk interest; a null [pagingData] asks for the first. */
    fun getBulkInterestProfiles(
        memberLogin: String,
        triggerType: OnboardingRepo.TriggerType,
        pagingData: PagingData?
    ): Resource<ProfileListPage>
}
