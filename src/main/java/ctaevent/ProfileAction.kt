package ctaevent

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/**
 * Shows the premium pitch for this profile, tagged with the premium [intent] that led to it.
 */
data class ProfileAction(
    val profile: ProfileDto?,
    val intent: PremiumIntent,
) : ChatNotification
