/*
 * Display model for a carousel card, filled by toPremiumCarouselCardData.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Card-specific data model for profile cards with formatted display text
 */
data class PremiumCarouselProfileCardData(
    val id: String,
    val displayName: String,
    val age: String,
    val height: String,
    val motherTongue: String,
    val locationInfo: String,
    val imagePath: NetworkPhoto?,
    val gender : GenderEnum,
    val membershipTag: String,
    val recentlyJoined: Boolean
) {
        /**
         * Recomputed on every read by joining age, height, mother tongue and location with ", ",
         * for example "28, 170 cm, Hindi, Pune"; an empty field still leaves its separator.
         */
        val detailsSummary: String
                get() = listOf(age, height, motherTongue, locationInfo).joinToString()
    
}
