package com.zalvara.android.data.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why the member's account is held: the [stopPage] it is held on and the [message] it shows. */
@Serializable
data class ROGOverviewModel(
    @SerialName("stop_page") val stopPage: String? = null,
    @SerialName("message") val message: String? = null,
)
