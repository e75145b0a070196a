package com.zalvara.android.feature.profile.detail.data

/**
 * The action line at the bottom of a profile section. [icon] has no network counterpart.
 */
data class Footer(
    val actionDisplay: String? = null,
    val actionType: String? = null,
    val value: String? = null,
    val actionData: Map<String, String>? = null,
    val icon: String? = null,
)
