package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Other name the inbox DAO uses for [InboxData].
 */
typealias InboxData2 = InboxData
