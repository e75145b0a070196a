package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

/**
 * A complete-your-profile card whose search field carries a hint of its own (the employer card:
 * "Current employer" or "Current business"); the search screen shows it in its input.
 */
interface HintCardData {
    val hint: String
}
