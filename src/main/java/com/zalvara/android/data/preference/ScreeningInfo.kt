package com.zalvara.android.data.preference

/** The member's screening answers kept in preferences: employer and first college. */
data class ScreeningInfo(
    var employer: String? = null,
    var college1: String? = null
)
