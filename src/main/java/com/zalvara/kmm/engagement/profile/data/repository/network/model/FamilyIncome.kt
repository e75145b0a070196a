/*
 * Serializable holder for a single income string, which may be null.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FamilyIncome(
    val income: String?
)
