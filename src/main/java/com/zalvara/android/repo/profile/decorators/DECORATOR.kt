package com.zalvara.android.repo.profile.decorators

/**
 * The profile-page variant asked of the backend: the regular page, the page behind the
 * recent-visitors gate, or the near-me page.
 */
enum class DECORATOR {
    PROFILE_PAGE_2,
    PROFILE_PAGE_RV,
    PROFILE_PAGE_NEAR_ME
}
