package com.zalvara.kmm.engagement.refine.data.repository.model

import com.zalvara.kmm.engagement.refine.data.repository.network.model.PaginatorNetworkModel
import com.zalvara.kmm.refine.presentation.mapper.SelectionType

/**
 * The refine facets of one search: each group's key with its options, how each group is picked,
 * and the paginator of the search they were counted over.
 */
data class RefineResult(
    val facets: List<Pair<String, List<Facet>>>,
    val selectionTypes: Map<String, SelectionType>,
    val paginator: PaginatorNetworkModel,
)
