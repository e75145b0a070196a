package ctaevent

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/** Proposes a premium membership to the member for contacting [profile]. */
data class ProposePremiumEvent(val profile: ProfileDto?) : ChatNotification
