package com.zalvara.android.repo.profile.data

/**
 * One profile's place in a profile list: the list [type], the [profileId] and whether it came
 * from a refined search.
 */
data class ProfileType(
    val type: String,
    val profileId: String,
    val refined: Boolean = false,
)
