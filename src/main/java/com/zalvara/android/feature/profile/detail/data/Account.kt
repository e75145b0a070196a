package com.zalvara.android.feature.profile.detail.data

/**
 * The account block of an android [Profile]: member login, membership and visibility state.
 */
data class Account(
    val astro_profile: Boolean = false,
    val hidden: Boolean = false,
    val memberlogin: String = "",
    val membership: List<String> = emptyList(),
    val membershipTag: String = "",
    val postedBy: String = "",
    val screened: Boolean = false,
    val status: String? = null,
)
