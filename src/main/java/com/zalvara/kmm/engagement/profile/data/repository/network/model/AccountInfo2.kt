package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Other name used by the profile DB mapping for [AccountInfo].
 */
typealias AccountInfo2 = AccountInfo
