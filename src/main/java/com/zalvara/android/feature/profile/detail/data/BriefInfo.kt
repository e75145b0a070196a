package com.zalvara.android.feature.profile.detail.data

/**
 * The short facts shown on a profile card (age, height, language, place, community, income).
 */
data class BriefInfo(
    val matchCount: Int? = null,
    val age: String = "",
    val height: String = "",
    val profession: String? = null,
    val motherTongue: String = "",
    val location: String = "",
    val caste: String? = null,
    val religion: String? = null,
    val annualIncome: String? = null,
    val distanceInfo: String? = null,
) {
    /** The place line of the card: [location]. */
    val locationInfo: String get() = location
}
