package com.zalvara.android.feature.chat.presentation.chat_list.widget

/** Where a chat bubble is drawn. */
enum class BubbleType { Profile }
