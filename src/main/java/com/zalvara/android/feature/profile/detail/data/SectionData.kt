package com.zalvara.android.feature.profile.detail.data

/**
 * One row of a profile [Section]: title, value, row type and icon name.
 */
data class SectionData(
    val match: Boolean? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null,
    val icon: String? = null,
)
