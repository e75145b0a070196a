/*
 * Serializable profession record: every field defaults to an empty string, so keys missing from
 * the input decode as empty.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ProfileProfession(
    val employer: String = "",
    val income: String = "",
    @Transient
    val income_monthly: String = "",
    @Transient
    val income_yearly: String = "",
    val industry: String = "",
    val occupation: String = "",
    val working_with: String = "",
    val derived_annual_income: String = "",
    val derived_career: String = "",
    val derived_income: String = ""
)
