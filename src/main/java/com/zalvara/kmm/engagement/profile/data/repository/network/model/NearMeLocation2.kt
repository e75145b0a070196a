package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Other name the profile-list answer uses for [NearMeLocation].
 */
typealias NearMeLocation2 = NearMeLocation
