/*
 * Builds the list of profile sections shown on a listing screen or a detail screen. The chosen
 * path tries every value of its supported-sections enum and asks a builder for each one. It drops
 * sections that are null or have no data, then sorts the rest by the enum's declared name order.
 * The detail path also reads a feature flag to choose between two family-details builders. The
 * repository, banner provider, use case and logger are passed through to the builders that need
 * them.
 */
package app.profile.sections2

import errorlogging.ErrorLogger
import app.member.profile.MemberRepository
import app.profile.feed.DataSourceProvider
import app.profile.feed.FeatureFlagProvider
import app.profile.sections3.AboutSectionBuilder
import app.profile.sections3.AdBannerSectionBuilder
import app.profile.sections3.BasicDetailsSectionBuilder
import app.profile.sections3.ContactDetailsSectionBuilder
import app.profile.sections3.EducationCareerSectionBuilder
import app.profile.sections3.FamilyDetailsSection
import app.profile.sections3.FamilyDetailsV2Section
import app.profile.sections3.HobbiesInterestsSection
import app.profile.sections3.ImageTextSection
import app.profile.sections3.MatchingDataSectionBuilder
import app.profile.sections3.PartnerPreferencesComparison
import app.profile.sections3.ProfileRequestsSection
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers.ProfileDetailsSupportedSections
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers.ProfileListingSupportedSections
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import norvalio.NorvaLioUsecase

class ProfileSectionProvider(
    private val memberRepository: MemberRepository,
    private val iAdvertisementBannerProvider: DataSourceProvider,
    private val iFamilyDetailsNewSectionEnabledProvider: FeatureFlagProvider,
    private val iNorvaLioUseCase: NorvaLioUsecase,
    private val iErrorLogger: ErrorLogger,
) : SectionProvider {

    /**
     * Both branches accept a null profile and hand it on to the section builders unchanged.
     */
    override fun buildSections(profile: ProfileResponseModel?, screenType: ScreenType): List<Section2> {
        return when (screenType) {
            ScreenType.Listing -> buildListingSections(profile)
            ScreenType.Detail -> buildDetailSections(profile)
        }
    }

    private fun buildDetailSections(profile: ProfileResponseModel?): List<Section2> {

        // Section names in enum declaration order; the comparator ranks each built section by its
        // position in this list.
        val sectionOrder = ProfileDetailsSupportedSections.values().map { it.sectionName }
        // A section survives the filter only if it is non-null and its data is non-null and
        // non-empty.
        val sections = ProfileDetailsSupportedSections.values().map {
            buildDetailSection(it, profile)
        }.filter { section ->
            section?.data != null && section.data?.isNotEmpty() == true
        }

        // filterNotNull only narrows the type here, since nulls are already removed above;
        // sortedWith is stable, so sections with equal rank keep their build order.
        return sections.filterNotNull().sortedWith(DetailSectionComparator(sectionOrder))
    }

    private fun buildListingSections(profile: ProfileResponseModel?): List<Section2> {

        val sectionOrder = ProfileListingSupportedSections.values().map { it.sectionName } // ordered section-names

        // Same build, filter and sort steps as the detail path, over the listing enum and without
        // the family-details flag.
        val sections = ProfileListingSupportedSections.values().map {
            buildListingSection(it, profile)
        }.filter { section ->
            section?.data != null && section.data?.isNotEmpty() == true
        }

        return sections.filterNotNull().sortedWith(ListingSectionComparator(sectionOrder))
    }



    /**
     * Ranks sections by the index of their section name in sectionOrder. A name not in the list
     * gets index -1 and sorts before every listed one; for example, with order ["A", "B"],
     * sections named "B", "X", "A" sort as "X", "A", "B".
     */
    private class DetailSectionComparator(private val sectionOrder: List<String>) : Comparator<Section2> {
        override fun compare(obj1: Section2, obj2: Section2): Int {
            return compareValues(sectionOrder.indexOf(obj1.section), sectionOrder.indexOf(obj2.section))
        }
    }

    /**
     * Same ranking rule as DetailSectionComparator, applied to the listing section order.
     */
    private class ListingSectionComparator(private val sectionOrder: List<String>) : Comparator<Section2> {
        override fun compare(obj1: Section2, obj2: Section2): Int {
            return compareValues(sectionOrder.indexOf(obj1.section), sectionOrder.indexOf(obj2.section))
        }
    }

    /**
     * Maps one detail enum value to its builder and creates a new builder instance on each call; a
     * null return or empty data drops the section in buildDetailSections.
     */
    private fun buildDetailSection(
        section: ProfileDetailsSupportedSections,
        profile: ProfileResponseModel?,
    ): Section2? {

        // Read again for each section built, so FAMILY_DETAILS and FAMILY_DETAILS_V2 each consult
        // the flag separately.
        val familyDetailsNewEnabled = iFamilyDetailsNewSectionEnabledProvider.isEnabled()

        return when (section) {
            ProfileDetailsSupportedSections.REQUEST -> {
                ProfileRequestsSection().buildRequestSections(memberRepository, profile)
            }

            ProfileDetailsSupportedSections.MESSAGES -> {
                ImageTextSection().buildMessageSection(memberRepository, profile)
            }

            ProfileDetailsSupportedSections.ABOUT_YOURSELF -> {
                AboutSectionBuilder().build(memberRepository, profile)
            }

            ProfileDetailsSupportedSections.BASIC_INFO_LIFESTYLE -> {
                BasicDetailsSectionBuilder().build(memberRepository, profile)
            }

            ProfileDetailsSupportedSections.CONVERSATION_STARTER -> {
                MatchingDataSectionBuilder().build(profile)
            }

            ProfileDetailsSupportedSections.CONTACT_DETAILS -> {
                ContactDetailsSectionBuilder().build(memberRepository, profile)
            }

            // The legacy family section is built only when the flag is off; while the flag value
            // stays the same, exactly one of the two family sections is attempted.
            ProfileDetailsSupportedSections.FAMILY_DETAILS -> {
                if (!familyDetailsNewEnabled) {
                    FamilyDetailsSection().buildFamilySection(profile)
                } else {
                    null
                }
            }

            ProfileDetailsSupportedSections.FAMILY_DETAILS_V2 -> {
                if (familyDetailsNewEnabled) {
                    // The V2 builder is the only one given the error logger and the use case.
                    FamilyDetailsV2Section(
                        iErrorLogger = iErrorLogger,
                        iNorvaLioUseCase = iNorvaLioUseCase
                    ).buildFamilyDetailsV2Section(profile)
                } else {
                    null
                }
            }

            ProfileDetailsSupportedSections.EDUCATION_AND_CAREER -> {
                EducationCareerSectionBuilder().build(memberRepository, profile)
            }

            ProfileDetailsSupportedSections.HOBBIES_INTERESTS -> {
                HobbiesInterestsSection().buildHobbiesSection(profile)
            }

            ProfileDetailsSupportedSections.PARTNER_PREFERENCE -> {
                PartnerPreferencesComparison().buildComparisonSections(memberRepository, profile)
            }

            ProfileDetailsSupportedSections.ADVERTISEMENT_BANNER -> {
                // Uses the banner data source provider instead of the member repository.
                AdBannerSectionBuilder().build(iAdvertisementBannerProvider, profile)
            }
        }
    }

    /**
     * Builds a subset of the detail sections with the same builders. The when has no else branch,
     * so it handles each listing enum value and needs a new branch for any value added.
     */
    private fun buildListingSection(
        section: ProfileListingSupportedSections,
        profile: ProfileResponseModel?,
    ): Section2? {

        return when (section) {
            ProfileListingSupportedSections.REQUEST -> {
                ProfileRequestsSection().buildRequestSections(memberRepository, profile)
            }

            ProfileListingSupportedSections.MESSAGES -> {
                ImageTextSection().buildMessageSection(memberRepository, profile)
            }

            ProfileListingSupportedSections.ABOUT_YOURSELF -> {
                AboutSectionBuilder().build(memberRepository, profile)
            }

            ProfileListingSupportedSections.BASIC_INFO_LIFESTYLE -> {
                BasicDetailsSectionBuilder().build(memberRepository, profile)
            }

            ProfileListingSupportedSections.CONVERSATION_STARTER -> {
                MatchingDataSectionBuilder().build(profile)
            }

            ProfileListingSupportedSections.HOBBIES_INTERESTS -> {
                HobbiesInterestsSection().buildHobbiesSection(profile)
            }
        }
    }
}
