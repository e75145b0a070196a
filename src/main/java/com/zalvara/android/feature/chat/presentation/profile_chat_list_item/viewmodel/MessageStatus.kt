package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

/** Delivery state of a sent chat message, shown as the tick next to it. */
enum class MessageStatus {
    PENDING,
    SENT,
    DELIVERED,
    READ
}
