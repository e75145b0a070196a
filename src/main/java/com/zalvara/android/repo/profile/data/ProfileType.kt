package com.zalvara.android.repo.profile.data

import androidx.room.Entity

/**
 * One profile's place in a profile list: the list [type], the [profileId] and whether it came
 * from a refined search.
 */
@Entity(tableName = "profile_type", primaryKeys = ["type", "profileId"])
data class ProfileType(
    val type: String,
    val profileId: String,
    val refined: Boolean = false,
)
