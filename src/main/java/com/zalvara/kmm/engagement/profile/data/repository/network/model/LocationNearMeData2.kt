package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Other name the profile repository uses for [LocationNearMeData].
 */
typealias LocationNearMeData2 = LocationNearMeData
