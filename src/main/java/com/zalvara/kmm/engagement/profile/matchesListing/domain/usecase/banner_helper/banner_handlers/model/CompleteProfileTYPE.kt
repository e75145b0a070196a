/*
 * Lists the kinds of card that a profile-completion card can report through getType, each paired
 * with a string value.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

enum class CompleteProfileTYPE(val value:String) {
    PROFILE_EDUCATION_DETAILS("profile_education_details"),
    PROFILE_EMPLOYER_DETAILS("profile_employer_details"),
    PROFILE_EMPLOYMENT_DETAILS("profile_employment_details"),
    PROFILE_PHOTO_CARD("profile_photo_card"),
    PROFILE_COMPLETE_CARDS("profile_complete_cards")

}
