/*
 * Builds the partner-preferences comparison section for a viewed profile. Each preference field
 * becomes one row holding its value and whether the member matches it, with matching rows sorted
 * first. A header above the rows sums up the match count. Shared items from the derived text, and
 * an astro-compatibility row when the horoscope matched, are then appended under a subheader. The
 * result is wrapped in a Section2 with both genders, the profile's first photo and a member
 * picture chosen through MemberRepository; nothing is kept between calls except the section name.
 */
package app.profile.sections3

import app.member.profile.MemberRepository
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.SectionDataType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withDefaultIfBlank
import formatting.TextFormatter
import gender.GenderMapper
import icons.IconMapper

class PartnerPreferencesComparison(
    private val sectionName: String = "partnerPreferencesComparisonWithDetails"
) {

    /**
     * Returns null only for a null profile; otherwise it always returns a Section2, whose data is
     * empty when presentationData is null, nothing is shared and the horoscope did not match.
     */
    fun buildComparisonSections(
        memberRepository: MemberRepository,
        profile: ProfileResponseModel?
    ): Section2? {
        if (profile == null) return null

        val basic = profile.basic
        val pp = profile.presentationData
        val compat = profile.score
        // When the score or its partner part is null, every comparison row below counts as not
        // matching.
        val partnerMatches = compat?.partner

        val sections = mutableListOf<SectionData?>()
        if (pp != null) {
            // The local helper folds a nullable flag to a plain Boolean, so a missing match flag
            // becomes false and that row sorts among the mismatches.
            fun ti(label: String, value: String, match: Boolean?) {
                sections += SectionData(title = label, match = match == true, value = value, type = SectionDataType.LIST_DETAIL.value).withDefaultIfBlank()
            }
            ti("Age", pp.age, partnerMatches?.ageMatch)
            ti("Height", pp.height, partnerMatches?.heightMatch)
            ti("Marital Status", pp.maritalStatus, partnerMatches?.maritalStatusMatch)
            ti("Children", pp.children, partnerMatches?.childrenMatch)
            ti("Ethnicity", pp.ethnicity, partnerMatches?.ethnicityMatch)
            ti("Religion / Community", pp.religion, partnerMatches?.religionMatch)
            ti("Mother Tongue", pp.motherTongue, partnerMatches?.motherTongueMatch)
            ti("Manglik", pp.manglik, partnerMatches?.manglikMatch)
            ti("Gotra", pp.gotra, partnerMatches?.gotraMatch)
            ti("Country Living in", pp.countryLivingIn, partnerMatches?.countryLivingInMatch)
            ti("State Living in", pp.stateLivingIn, partnerMatches?.stateLivingInMatch)
            ti("City Living in", pp.cityLivingIn, partnerMatches?.cityLivingInMatch)
            ti("Country Grewup in", pp.countryGrewUpIn, partnerMatches?.countryGrewUpInMatch)
            ti("Residency Status", pp.residencyStatus, partnerMatches?.residencyStatusMatch)
            ti("Education", pp.education, partnerMatches?.educationMatch)
            ti("Working With", pp.workingWith, partnerMatches?.workingWithMatch)
            ti("Profession Area", pp.professionArea, partnerMatches?.professionAreaMatch)
            ti("Working As", pp.workingAs, partnerMatches?.workingAsMatch)
            ti("Family Values", pp.familyValues, partnerMatches?.familyValuesMatch)
            ti("Diet", pp.diet, partnerMatches?.dietMatch)
            ti("Annual Income", pp.annualIncome, partnerMatches?.annualIncomeMatch)
        }

        // Null entries are dropped so the comparators, which take non-null SectionData, can be
        // applied.
        val immutableSections = sections.filterNotNull()

        // Mismatching rows go last
        val data = immutableSections.sortedWith(MatchTieBreakComparator(MatchStatusComparator())).toMutableList<SectionData?>()

        // This is counted before the shared rows are appended to data, so the header covers only
        // comparison rows.
        val matchingCount = data.filter { it?.match == true }.size

        val headerSection = mutableListOf<SectionData?>()
        // There is no header when there are no comparison rows, which happens when
        // presentationData is null.
        if (data.isNotEmpty()) {
            val genderTag =
                with(GenderMapper) { GenderEnum.getEnum(basic.gender).toPartnerLabel().lowercase() }
            // With 21 rows of which 14 match, the header reads "You Match 14/21 of … Preferences";
            // with 0 matches the other sentence is used.
            val matchText = if (matchingCount == 0) {
                "Your Profile doesn't seem to match $genderTag Partner Preferences"
            } else {
                "You Match $matchingCount/${data.count()} of $genderTag Preferences"
            }
            headerSection += SectionData(
                type = SectionDataType.HEADER.value,
                value = matchText
            ).withDefaultIfBlank()
        }

        val dText = profile.derivedText
        val commonMatches = dText?.matchingData.orEmpty()

        // The subheader is added only when at least one row will follow it: shared items, the
        // astro row, or both.
        if (commonMatches.isNotEmpty()) {
            data += SectionData(
                type = SectionDataType.SUBHEADER.value,
                value = "Common between the both of you"
            ).withDefaultIfBlank()
            for ((key, text) in commonMatches) {
                // A key with no icon mapping leaves the row's icon null.
                val icon = IconMapper.toIconName(key)
                data += SectionData(
                    title = "",
                    type = SectionDataType.LIST.value,
                    value = text,
                    icon = icon?.value
                ).withDefaultIfBlank()
            }
            if (profile.horoscope?.isMatched == true) {
                data += buildAstroInfoSection(GenderEnum.getEnum(basic.gender))
            }
        } else if (profile.horoscope?.isMatched == true) {
            data += SectionData(
                type = SectionDataType.SUBHEADER.value,
                value = "Common between the both of you"
            ).withDefaultIfBlank()
            data += buildAstroInfoSection(GenderEnum.getEnum(basic.gender))
        }

        // memberPicture gets the getLocale value only when the lowercased getDeviceId value equals
        // one of the four lowercased PhotoStatus names; a null id never matches.
        val memberId = memberRepository.getDeviceId()
        val privacySettings = listOf(
            PhotoStatus.SHOW_PHOTO, PhotoStatus.PASSWORD,
            PhotoStatus.WHEN_I_CONTACT, PhotoStatus.ONLY_WHEN_I_CONTACT
        ).map { it.toString().lowercase() }

        val profilePhoto = if (privacySettings.contains(memberId?.lowercase()))
            memberRepository.getLocale()
        else null

        // Final row order is header, sorted comparison rows, subheader, shared rows, then the
        // astro row.
        val consolidated = headerSection + data

        // memberGender is FEMALE for a MALE profile and MALE for every other gender value.
        return Section2(
            section = sectionName,
            title = "You and ${TextFormatter.capitalizeFirst(with(GenderMapper) { GenderEnum.getEnum(basic.gender).toDisplayName() })}",
            data = consolidated.filterNotNull(),
            profileGender = GenderEnum.getEnum(basic.gender),
            memberGender = if (GenderEnum.getEnum(basic.gender) == GenderEnum.MALE) GenderEnum.FEMALE else GenderEnum.MALE,
            profilePicture = profile.photoDetails.photos.firstOrNull()?.imgPath(),
            memberPicture = profilePhoto,
            profileId = profile.account.profileId,
        )
    }

    /**
     * Builds a clickable astro row whose text names the viewed profile by the display name of its
     * gender.
     */
    private fun buildAstroInfoSection(gender: GenderEnum): SectionData? {
        return SectionData(
            title = "",
            type = SectionDataType.LIST_CLICKABLE.value,
            value = "Check your Astro compatibility with ${TextFormatter.capitalizeFirst(with(GenderMapper) { gender.toDisplayName() })}",
            icon = SectionData.IconNames.ASTRO_INFO.value
        ).withDefaultIfBlank()
    }

    private class MatchStatusComparator : Comparator<SectionData> {
        override fun compare(o1: SectionData, o2: SectionData): Int {
            // compareValues orders false before true, so rows whose match is false sort after all
            // others; sortedWith is stable, so field order is kept within each group.
            return compareValues(o1.match == false, o2.match == false)
        }
    }

    // On ties, rows without a confirmed match come before matching ones
    private class MatchTieBreakComparator(private val base: Comparator<SectionData>) : Comparator<SectionData> {
        override fun compare(o1: SectionData, o2: SectionData): Int {
            var result = base.compare(o1, o2)
            if (result == 0) {
                // This tie-break can only change the order when one row's match is null, since
                // rows with equal non-null flags already compare equal.
                result = compareValues(o1.match == true, o2.match == true)
            }
            return result
        }
    }
}
