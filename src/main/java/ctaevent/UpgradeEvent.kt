package ctaevent

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/**
 * Starts the payment flow from this profile's CTA.
 */
data class UpgradeEvent(val profile: ProfileDto?) : ChatNotification
