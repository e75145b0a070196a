package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The message a profile sent with its connect request: its [status] ("received", ...), whether
 * it comes as a letter, and the message text and subtitle.
 */
@Serializable
data class DisplayMessage(
    val status: String? = null,
    @SerialName("has_letter") val hasLetter: Boolean = false,
    val message: String? = null,
    val subtitle: String? = null,
)
