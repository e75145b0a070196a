package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Other name the meet-settings store uses for [MeetSettingsDto].
 */
typealias InterestData = MeetSettingsDto
