/*
 * Names three modes, each carrying an integer value.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

enum class NoEmploymentMode(val value: Int) {
    MODE_SET_HINT_EMPLOYER(135),
    MODE_SET_HINT_BUSINESS(245),
    MODE_DELETE(355);
}
