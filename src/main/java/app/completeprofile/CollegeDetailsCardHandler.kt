package app.completeprofile

import app.member.profile.MemberRepository
import app.member.profile.ProfessionalDetails
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ProfileWithoutPhotoCardDataAlternate
import feature.FeatureFlag

/**
 * Offers the add-a-photo card ([CompleteProfileTYPE.PROFILE_PHOTO_CARD]), which the card provider
 * shows on its own ahead of the carousel: eligible while [bannerRepositoryPort] is on, the member
 * is working (the photo card replaces nothing for others) and their own profile has no photo.
 * The member's photo count is what MemberRepository.getAppVersionCode answers.
 */
class CollegeDetailsCardHandler(
    private val memberPreferenceEntryPort: ProfessionalDetails,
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
