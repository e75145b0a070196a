package com.zalvara.android.data.number_verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A mobile number as the verification calls send it: its dialling code, area code, number and country. */
@Serializable
data class RequestDataModel(
    @SerialName("country_code") val countryCode: String?,
    @SerialName("std_code") val stdCode: String?,
    @SerialName("mobile") val mobile: String?,
    @SerialName("country") val country: String?,
)
