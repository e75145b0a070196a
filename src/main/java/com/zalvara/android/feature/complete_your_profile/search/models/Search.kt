package com.zalvara.android.feature.complete_your_profile.search.models

/**
 * One value the complete-profile picker offers: its lookup [id] and the [data] shown and handed
 * back to the caller. A value the member typed in has no lookup id, so its text is both.
 */
data class Search(val id: String, val data: String = id)
