package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For each partner-preference field, whether the profile matches the member's preference; null
 * when the backend sent no result for that field.
 */
@Serializable
data class Partner(
    @SerialName("age_match") val ageMatch: Boolean? = null,
    @SerialName("height_match") val heightMatch: Boolean? = null,
    @SerialName("marital_status_match") val maritalStatusMatch: Boolean? = null,
    @SerialName("children_match") val childrenMatch: Boolean? = null,
    @SerialName("ethnicity_match") val ethnicityMatch: Boolean? = null,
    @SerialName("religion_match") val religionMatch: Boolean? = null,
    @SerialName("mother_tongue_match") val motherTongueMatch: Boolean? = null,
    @SerialName("manglik_match") val manglikMatch: Boolean? = null,
    @SerialName("gotra_match") val gotraMatch: Boolean? = null,
    @SerialName("country_living_in_match") val countryLivingInMatch: Boolean? = null,
    @SerialName("state_living_in_match") val stateLivingInMatch: Boolean? = null,
    @SerialName("city_living_in_match") val cityLivingInMatch: Boolean? = null,
    @SerialName("country_grew_up_in_match") val countryGrewUpInMatch: Boolean? = null,
    @SerialName("residency_status_match") val residencyStatusMatch: Boolean? = null,
    @SerialName("education_match") val educationMatch: Boolean? = null,
    @SerialName("working_with_match") val workingWithMatch: Boolean? = null,
    @SerialName("profession_area_match") val professionAreaMatch: Boolean? = null,
    @SerialName("working_as_match") val workingAsMatch: Boolean? = null,
    @SerialName("family_values_match") val familyValuesMatch: Boolean? = null,
    @SerialName("diet_match") val dietMatch: Boolean? = null,
    @SerialName("annual_income_match") val annualIncomeMatch: Boolean? = null,
)
