package com.zalvara.kmm.deeplink.view_interactions

import deeplink.ProfileAction

/**
 * Deep link action to select the Recent Chat sub-tab.
 *
 * @property profileId The unique identifier of the profile.
 */
data class SelectSubTabRecentChat(val profileId: String? = null) : ProfileAction(SubTabMapping.RECENT_CHAT)
