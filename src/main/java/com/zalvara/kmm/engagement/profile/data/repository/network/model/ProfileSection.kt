package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Other name used by the profile DB row for [Section].
 */
typealias ProfileSection = Section
