package notification

import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import events.ChatNotification

/**
 * Opens the contact details of this profile (view contact, call now, WhatsApp); sent when the
 * member is premium or has premium access.
 */
data class ViewContactNotification(
    val profile: ProfileDto?,
    val isPremium: Boolean,
    val hasPremiumAccess: Boolean,
    val viewContactType: ViewContactType,
) : ChatNotification
