package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

/**
 * The complete-your-profile carousel shown in the matches list: it holds the cards the member is
 * still eligible for, shown side by side. It has no editable fields of its own.
 */
data class CompleteProfileCarouselCard(
    val items: List<ICompleteYourProfileCardData>,
) : ICompleteYourProfileCardData {

    override fun getType(): CompleteProfileTYPE = CompleteProfileTYPE.PROFILE_COMPLETE_CARDS

    /** The carousel has no field to set. */
    override fun setData(type: String, data: String?) = Unit

    /** The carousel has no field of its own, so every field reads as empty. */
    override fun getData(type: String): String = ""
}
