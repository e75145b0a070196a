package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Other name the meet-settings DAO uses for [MeetSettingsDto].
 */
typealias ProfileDetailsItem = MeetSettingsDto
