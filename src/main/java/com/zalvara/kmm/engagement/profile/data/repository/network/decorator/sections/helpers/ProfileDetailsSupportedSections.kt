/*
 * Maps each supported profile detail section to its section name string in sectionName; the first
 * six entries, strings included, match ProfileListingSupportedSections, and detail adds six more.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers

enum class ProfileDetailsSupportedSections(
    val sectionName: String
) {
    REQUEST("profileRequests"),
    MESSAGES("imageText"),
    ABOUT_YOURSELF("aboutYourself"),
    HOBBIES_INTERESTS("hobbiesInterests"),
    BASIC_INFO_LIFESTYLE("basicDetails"),
    CONVERSATION_STARTER("matchingData"),
    CONTACT_DETAILS("contactDetail"),
    FAMILY_DETAILS("familyDetails"),
    /**
     * FAMILY_DETAILS_V2 has its own string, separate from familyDetails.
     */
    FAMILY_DETAILS_V2("familyDetailsV2"),
    EDUCATION_AND_CAREER("educationAndCareer"),
    ADVERTISEMENT_BANNER("adBannerSection"),
    PARTNER_PREFERENCE("partnerPreferencesComparisonWithDetails")
}
