package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

/**
 * The name the matches list, the card handler and the card saver use for the complete-your-profile
 * occupation card, [EmploymentProfileCardData].
 */
typealias NoEmploymentDetailsCardData = EmploymentProfileCardData
