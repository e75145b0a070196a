package app.engagement.event

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/**
 * Asks the screen to open the chat with this profile (the write-message call-to-action).
 */
data class ChatNotificationProfile(val profile: ProfileDto) : ChatNotification
