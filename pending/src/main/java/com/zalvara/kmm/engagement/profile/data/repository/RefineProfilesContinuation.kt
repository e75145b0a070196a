/*
 * Restarts one profile type as a refined load: clear its refinement, reload its list, then fetch
 * the page request built with 1, marked refined and not refreshing.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

internal suspend fun ProfileRepository2.RefineProfilesContinuation(
	type: ProfileTypeConstants
) {
	getPageRepo().clearRefinement(type)
	getPageRepo().loadProfileListWithToggle(type)
	val next = getPageRepo().createPageRequest(type, 1)
	fetchMatchesProfiles(
		profileType = type,
		refresh = false,
		pagingData = next,
		isRefined = true
	)
}
