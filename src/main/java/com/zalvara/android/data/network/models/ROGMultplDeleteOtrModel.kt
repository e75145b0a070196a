package com.zalvara.android.data.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backend's answer to the reason a member flagged for multiple profiles gave: [success], and in
 * [rogDltOtrData] either the token to sign in with ([Data.doLogin]) or the stop page that still holds
 * the member ([Data.stopPage]); with neither the profile goes to screening.
 */
@Serializable
data class ROGMultplDeleteOtrModel(
    @SerialName("success") val success: Boolean = false,
    @SerialName("data") val rogDltOtrData: Data = Data(),
) {
    @Serializable
    data class Data(
        @SerialName("stop_page") val stopPage: String? = null,
        @SerialName("do_login") val doLogin: String? = null,
    )
}
