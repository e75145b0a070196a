package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The backend's answer to dismissing the profile-completion nudge. Nothing in it is read, so it
 * declares no fields; the JSON keys it carries are ignored.
 */
@Serializable
class ProfileSummary
