package com.zalvara.kmm.deeplink.view_interactions

import deeplink.ProfileAction

/**
 * Deep link action to select the Daily Ten sub-tab.
 *
 * @property profileId The unique identifier of the profile.
 */
data class SelectSubTabDR(val profileId: String? = null) : ProfileAction(SubTabMapping.DAILY10)
