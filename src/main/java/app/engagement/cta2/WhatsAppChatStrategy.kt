/*
 * Fills in the three hooks of ViewContactTemplate for the chat-on-WhatsApp contact view: the
 * contact type, the profile_view_whatsapp tracking event and the WhatsApp premium intent. The
 * constructor arguments pass straight through to the template.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import events.ChatNotification
import profileinfo.ProfileInfo
import profile.dao.ProfileCache

class WhatsAppChatStrategy(
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileCache
) : ViewContactTemplate(info, notify, track, profileDao) {

    override fun viewContactType(): ViewContactType = ViewContactType.CHAT_ON_WHATSAPP

    override suspend fun trackingEvent(): TrackableEvent = TrackableEvent.profile_view_whatsapp

    override fun premiumIntent(): PremiumIntent = PremiumIntent.app_premiumcta_whatsapp
}
