package com.zalvara.android.feature.profile.detail.data

/**
 * Profiles answered by id: the map key is the profile id.
 */
data class ProfilesById(
    val data: Map<String, Profile>? = null,
)
