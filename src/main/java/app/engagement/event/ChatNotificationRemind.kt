package app.engagement.event

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/**
 * Asks the screen to offer a reminder to this profile (remind on a blocked connect).
 */
data class ChatNotificationRemind(val profile: ProfileDto) : ChatNotification
