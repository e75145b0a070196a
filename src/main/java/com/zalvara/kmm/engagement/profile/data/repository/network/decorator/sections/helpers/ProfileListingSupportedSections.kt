/*
 * Maps the six profile listing sections to their section name strings, the same entries and
 * strings as the first six in ProfileDetailsSupportedSections.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers

enum class ProfileListingSupportedSections(
    val sectionName: String
) {
    REQUEST("profileRequests"),
    MESSAGES("imageText"),
    ABOUT_YOURSELF("aboutYourself"),
    HOBBIES_INTERESTS("hobbiesInterests"),
    BASIC_INFO_LIFESTYLE("basicDetails"),
    CONVERSATION_STARTER("matchingData")
}
