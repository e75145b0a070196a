/*
 * Pairs a locality string with a flag marking manual selection.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

data class NearMeUIData(val loadedLocality: String, val isManual: Boolean)
