package com.zalvara.kmm.deeplink.view_interactions

import deeplink.ProfileAction

/**
 * Deep link action to select the Search sub-tab.
 *
 * @property profileId The unique identifier of the profile.
 */
data class SelectSubTabSearch(val profileId: String? = null) : ProfileAction(SubTabMapping.SEARCH)
