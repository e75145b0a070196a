package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The partner-preference texts of a profile, one per field compared with the member's own
 * details (age, height, marital status, religion, ...); a missing text is empty.
 */
@Serializable
data class PresentationData(
    val age: String = "",
    val height: String = "",
    @SerialName("marital_status") val maritalStatus: String = "",
    val children: String = "",
    val ethnicity: String = "",
    val religion: String = "",
    @SerialName("mother_tongue") val motherTongue: String = "",
    val manglik: String = "",
    val gotra: String = "",
    @SerialName("country_living_in") val countryLivingIn: String = "",
    @SerialName("state_living_in") val stateLivingIn: String = "",
    @SerialName("city_living_in") val cityLivingIn: String = "",
    @SerialName("country_grew_up_in") val countryGrewUpIn: String = "",
    @SerialName("residency_status") val residencyStatus: String = "",
    val education: String = "",
    @SerialName("working_with") val workingWith: String = "",
    @SerialName("profession_area") val professionArea: String = "",
    @SerialName("working_as") val workingAs: String = "",
    @SerialName("family_values") val familyValues: String = "",
    val diet: String = "",
    @SerialName("annual_income") val annualIncome: String = "",
)
