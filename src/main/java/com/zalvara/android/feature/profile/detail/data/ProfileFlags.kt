package com.zalvara.android.feature.profile.detail.data

/**
 * Flags on a profile; [isRvGated] hides it behind the recent-visitors premium gate.
 */
data class ProfileFlags(
    val isRvGated: Boolean = false,
)

/** [ProfileFlags.isRvGated], false when there are no flags. */
fun ProfileFlags?.isRvGated(): Boolean = this?.isRvGated ?: false
