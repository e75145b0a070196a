package matches.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * List row placed after the last profile of a fully loaded list (near me, search), so the screen
 * can show its end-of-list state.
 */
data class CompletelyLoadedMarker(val profileType: ProfileTypeConstants) : ListItem
