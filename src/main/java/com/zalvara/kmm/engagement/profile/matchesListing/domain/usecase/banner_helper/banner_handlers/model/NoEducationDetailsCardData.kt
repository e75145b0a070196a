package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

/**
 * The name the matches list and the card saver use for the complete-your-profile college card,
 * [CollegeProfileCardData].
 */
typealias NoEducationDetailsCardData = CollegeProfileCardData
