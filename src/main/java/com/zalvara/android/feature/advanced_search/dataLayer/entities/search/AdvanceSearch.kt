package com.zalvara.android.feature.advanced_search.dataLayer.entities.search

/**
 * The criteria of a search by criteria, as the query fields the search call sends (for example
 * "age_from" to "25").
 */
data class AdvanceSearch(
    val criteria: Map<String, String> = emptyMap(),
)
