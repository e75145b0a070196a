package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "basic" block of a profile: age, names and gender ("male"/"female").
 */
@Serializable
data class BasicInfo(
    val age: Int,
    @SerialName("display_name") val displayName: String,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val gender: String,
    val username: String,
    @SerialName("vip_name") val vipName: String? = null,
    @SerialName("marital_status") val maritalStatus: String? = null,
    @SerialName("date_of_birth") val dateOfBirth: Long? = null,
) {
    /** True when [gender] is "male" (any case). */
    val isMale: Boolean get() = gender.equals("male", ignoreCase = true)
}
