/*
 * Defines a sealed set of ListItem kinds for profile lists: per-type separators, a placeholder, a
 * divider, interaction banners, an ad banner, a featured carousel and a gated block. Because the
 * hierarchy is sealed, an exhaustive when over ProfileListBannerType must handle all seven
 * subtypes.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.profession.AdBannerData
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photos
import matches.listing.viewmodel.ListItem
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
sealed class ProfileListBannerType: ListItem {

    /**
     * As a data class, two separators are equal when they carry the same profileType.
     */
    data class  MatchesSeparator(val profileType: ProfileTypeConstants) : ProfileListBannerType()
    object Placeholder : ProfileListBannerType()

    object Divider: ProfileListBannerType(){

    }

    data class BannerProfileData(
        val bannerType:BannerType,
        val actionDateUts : String,
        val contactPartial : String,
        val memberLogin : String,
        val username : String,
        val displayName : String,
        val firstName : String,
        val lastName : String,
        val gender: String,
        val photoStatus: String,
        val photographImgPath: String,
    ): ProfileListBannerType(){
        /**
         * Each entry carries a fixed string value; for example, SENT holds interest_sent.
         */
        enum class BannerType(val value:String) {
            ACCEPT("accepted"),
            SENT("interest_sent"),
            SHORTLIST("shortlisted")
        }
    }

    data class SingleCommerceAdBanner(val advertisementBannerContent: AdBannerData): ProfileListBannerType()


    /**
     * Data class equality compares the carousel's ListItem entries element by element and in
     * order.
     */
    data class PremiumProfileCarousel(
        val featuredProfileIdsList: List<ListItem>,
    ) : ProfileListBannerType() {
    }

    /**
     * Equality, hashCode and toString are written by hand over profilesCount and blurredProfiles,
     * which start at 0 and an empty list and can only be changed inside the class. With those
     * defaults, hashCode is 1 * 31 + 0 = 31, since an empty list hashes to 1.
     */
    class RvGatedProfile protected constructor(): ProfileListBannerType(
    ) {
        var profilesCount = 0
            private set
        var blurredProfiles: List<Photos> = listOf()
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RvGatedProfile) return false
            if (blurredProfiles != other.blurredProfiles) return false
            return profilesCount == other.profilesCount
        }

        override fun hashCode(): Int {
            return blurredProfiles.hashCode() * 31 + profilesCount.hashCode()
        }

        override fun toString(): String {
            return "RvGatedProfile(blurredProfiles=$blurredProfiles, profilesCount=$profilesCount)"
        }
    }
}
