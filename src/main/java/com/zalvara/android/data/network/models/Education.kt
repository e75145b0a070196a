package com.zalvara.android.data.network.models

/** A member's education details as the profile update sends them. */
data class Education(
    var college1: String? = null
)
