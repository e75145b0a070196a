package ctaevent

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/**
 * Shows the mini profile of this profile.
 */
data class MiniProfileEvent(val profile: ProfileDto?) : ChatNotification
