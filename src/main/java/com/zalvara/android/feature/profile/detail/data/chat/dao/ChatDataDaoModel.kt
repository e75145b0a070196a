package com.zalvara.android.feature.profile.detail.data.chat.dao

import com.zalvara.android.feature.profile.detail.data.chat.Chat

/**
 * The stored chat block of one profile, keyed by [profileId].
 */
data class ChatDataDaoModel(
    val profileId: String,
    val chat: Chat,
)
