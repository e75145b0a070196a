package com.zalvara.android.feature.chat.member_chat

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the private chat screen, which comes in a later issue. */
class PrivateChatActivity : AppCompatActivity()
