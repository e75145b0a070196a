package ctaevent

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/**
 * Runs the message action (open chat or pitch) for this profile.
 */
data class MessageActionEvent(val profile: ProfileDto?) : ChatNotification
