package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "brief_info" block: the short texts shown on a profile card (age, height, profession,
 * mother tongue, location, ...) and a few display flags.
 */
@Serializable
data class BriefInfo2(
    @SerialName("match_count") val matchCount: Int? = null,
    val age: String,
    val height: String,
    val profession: String? = null,
    @SerialName("mother_tongue") val motherTongue: String,
    val location: String,
    val caste: String? = null,
    val religion: String? = null,
    val country: String? = null,
    @SerialName("annual_income") val annualIncome: String? = null,
    @SerialName("distance_info") val distanceInfo: String? = null,
    @SerialName("within_distance") val withinDistance: Boolean = false,
    @SerialName("should_show_chat_text") val shouldShowChatText: Boolean = false,
    @SerialName("should_show_match") val shouldShowMatch: Boolean = false,
    @SerialName("is_nri") val isNri: Boolean = false,
    val bio: String? = null,
    val children: Int = 0,
    @SerialName("has_bio") val hasBio: Boolean = false,
    @SerialName("has_children") val hasChildren: Boolean = false,
)
