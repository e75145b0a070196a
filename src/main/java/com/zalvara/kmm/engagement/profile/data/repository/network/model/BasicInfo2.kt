package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Other name used by the profile DB mapping for [BasicInfo].
 */
typealias BasicInfo2 = BasicInfo
