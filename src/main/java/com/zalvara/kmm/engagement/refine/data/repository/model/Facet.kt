package com.zalvara.kmm.engagement.refine.data.repository.model

/**
 * One option of a refine facet group (a mother tongue, a city, ...): [keyName] is what the
 * backend refines by, [displayName] what the screen shows, [groupTitle] the title of its group,
 * [selected] whether the search is refined by it and [count] how many profiles of the list have it.
 */
data class Facet(
    val keyName: String,
    val displayName: String,
    val groupTitle: String,
    val selected: Boolean,
    val count: Int = 0,
)
