package com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel

import matches.listing.viewmodel.ListItem

/**
 * The refine header row of the matches list: whether the refine button is shown, whether
 * filters are active (the button is then highlighted) and whether the unblock-dialog CTA shows.
 */
data class MatchesRefineData(
    val isRefineVisible: Boolean = false,
    val hasActiveFilters: Boolean = false,
    val showUnBlockDialogCTA: Boolean = false,
) : ListItem
