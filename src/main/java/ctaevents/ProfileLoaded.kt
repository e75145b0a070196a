package ctaevents

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/**
 * The profile had to be loaded before connecting; hands the cached profile to the screen instead
 * of connecting.
 */
data class ProfileLoaded(val profile: ProfileDto) : ChatNotification
