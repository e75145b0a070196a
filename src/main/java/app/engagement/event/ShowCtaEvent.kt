package app.engagement.event

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import events.ChatNotification

/**
 * An [action] succeeded and the screen shows [message] for it.
 */
data class ShowCtaEvent(val message: String, val action: CtaAction) : ChatNotification
