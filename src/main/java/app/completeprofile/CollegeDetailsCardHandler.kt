package app.completeprofile

import app.member.profile.MemberRepository
import app.member.profile.ProfessionalDetails
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ProfileWithoutPhotoCardDataAlternate
import feature.FeatureFlag

/**
 * Offers the add-a-photo card ([CompleteProfileTYPE.PROFILE_PHOTO_CARD]), which the card provider
 * shows on its own ahead of the carousel. It is eligible while [bannerRepositoryPort] is on and the
 * member's own profile has no photo (the photo count is what MemberRepository.getAppVersionCode
 * answers). The professional details are taken for the provider's uniform wiring and not read.
 */
class CollegeDetailsCardHandler(
    @Suppress("UNUSED_PARAMETER") memberPreferenceEntryPort: ProfessionalDetails,
    private val bannerRepositoryPort: FeatureFlag,
    private val memberRepository: MemberRepository
) : BannerCardHandler<ICompleteYourProfileCardData> {

    val type: CompleteProfileTYPE = CompleteProfileTYPE.PROFILE_PHOTO_CARD

    override fun isEligible(): Boolean =
        bannerRepositoryPort.isEnabled() && memberRepository.getAppVersionCode() == 0

    override suspend fun load(): ICompleteYourProfileCardData =
        ProfileWithoutPhotoCardDataAlternate(MOCK_NAME_WITHOUT_PHOTO, MOCK_NAME_WITH_PHOTO)

    private companion object {
        const val MOCK_NAME_WITHOUT_PHOTO = "Profile without photo"
        const val MOCK_NAME_WITH_PHOTO = "Profile with photo"
    }
}
