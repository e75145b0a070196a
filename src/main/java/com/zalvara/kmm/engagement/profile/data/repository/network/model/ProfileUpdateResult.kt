/*
 * Serializable profile listing response with counts, pagination, profile and featured lists,
 * location and gated banner data. Every field is nullable with a default, so absent keys decode
 * without error. totalCount defaults to 0 but still becomes null on an explicit JSON null.
 * toPagination pairs the pagination block with the total count.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import app.profession.PageData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.SearchProfileListingResponseModel")
data class ProfileUpdateResult(
    val totalCount: Int? = 0,
    val pagination: Pagination? = null,
    val mostPreferredToggleInfo: MostPreferredToggleInfo? = null,
    val bucketTransitionIndex: Int? = null,
    val profileServiceDetails: List<ProfileResponseModel>? = null,
    val featured: List<ProfileResponseModel>? = null,
    val nearMeLocation: NearMeLocation2? = null,
    val gated: RvGatedBannerData?=null
){
    // Builds page data from the pagination block; a missing total count counts as zero.
    fun toPagination(): PageData?{
        // A missing pagination block yields null even when totalCount is present, so callers must
        // handle a null page.
        return pagination?.let {
            PageData(it.currentPage, it.nextPage, it.pageSize, totalCount ?: 0, it.cacheKey)
        }
    }

    /**
     * Labels output with the serial-name label rather than ProfileUpdateResult.
     */
    override fun toString(): String {
        return "SearchProfileListingResponseModel(totalCount=$totalCount, " +
                "pagination=$pagination, mostPreferredToggleInfo=$mostPreferredToggleInfo, " +
                "bucketTransitionIndex=$bucketTransitionIndex, profileServiceDetails=$profileServiceDetails, " +
                "featured=$featured, nearMeLocation=$nearMeLocation, gated=$gated)"
    }
}
