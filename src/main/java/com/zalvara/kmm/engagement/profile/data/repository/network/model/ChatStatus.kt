/*
 * Three chat presence states, Online, Offline or Idle, with no data.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

enum class ChatStatus {
    Online,
    Offline,
    Idle
}
