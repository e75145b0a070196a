package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

/**
 * The add-a-photo card shown in the matches list to a member without a profile photo: two mock
 * profiles side by side, one without a photo ([mockNameLeft]) and one with ([mockNameRight]). It
 * has no editable fields.
 */
data class ProfileWithoutPhotoCardDataAlternate(
    val mockNameLeft: String,
    val mockNameRight: String,
) : ICompleteYourProfileCardData {

    override fun getType(): CompleteProfileTYPE = CompleteProfileTYPE.PROFILE_PHOTO_CARD

    /** The card has no field to set. */
    override fun setData(type: String, data: String?) = Unit

    /** The card has no field of its own, so every field reads as empty. */
    override fun getData(type: String): String = ""
}
