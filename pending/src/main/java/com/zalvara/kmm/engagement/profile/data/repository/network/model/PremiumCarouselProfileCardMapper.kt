/*
 * Builds the flat card model a carousel card needs from a ProfileDto, pulling fields from its
 * basicInfo, personalInfo, photos and membership sections.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Extension function to map ProfileDto to PremiumCarouselProfileCardData for cards
 */
fun ProfileDto.toPremiumCarouselCardData(recentlyJoined: Boolean): PremiumCarouselProfileCardData {
    // recentlyJoined comes from the argument rather than the DTO, so the caller sets that flag for
    // each card.
    return PremiumCarouselProfileCardData(
        id = id,
        displayName = basicInfo.displayName,
        age = personalInfo.age,
        height = personalInfo.height,
        motherTongue = personalInfo.motherTongue,
        locationInfo = personalInfo.locationInfo,
        imagePath = photos.main,
        gender = basicInfo.gender,
        membershipTag = membership.membershipTag,
        recentlyJoined = recentlyJoined
    )
}
