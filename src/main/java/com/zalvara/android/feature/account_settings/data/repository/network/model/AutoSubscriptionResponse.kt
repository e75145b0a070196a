package com.zalvara.android.feature.account_settings.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The member's auto-renewal setting as the settings screen shows it: the consent ("Y"/"N"),
 * whether it may be changed, the texts of the screen and its dialogs, and the FAQ list.
 */
@Serializable
data class AutoSubscriptionResponse(
    val consent: String? = null,
    val disableConsentUpdate: Boolean = false,
    val innerText: String? = null,
    val noteHeader: String? = null,
    val noteMessage: String? = null,
    val faqs: List<Faq> = emptyList()
) {
    /** One question and its HTML answer. */
    @Serializable
    data class Faq(
        val question: String? = null,
        val answer: String = ""
    )
}
