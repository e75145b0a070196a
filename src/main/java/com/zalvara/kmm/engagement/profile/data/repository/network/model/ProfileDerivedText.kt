/*
 * Profile text block decoded from JSON: affluence status, education, career, income, a
 * string-to-string matching map and optional horoscope details.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only horoscope_details has a default, so it may be absent; every other key must be present for
 * decoding to succeed.
 */
@Serializable
data class ProfileDerivedText(
    @SerialName("family_details") val familyDetails: AffluenceStatus,
    @SerialName("education") val education: String,
    @SerialName("career") val career: String,
    @SerialName("annualincome") val annualIncome: String,
    @SerialName("matching_data") val matchingData: Map<String, String>,
    @SerialName("horoscope_details") val horoscopeDetails: HoroscopeDetails? = null,
)
