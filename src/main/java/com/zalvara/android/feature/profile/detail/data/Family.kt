package com.zalvara.android.feature.profile.detail.data

/**
 * A profile's family block: the family income.
 */
data class Family(
    val income: String? = null,
)
