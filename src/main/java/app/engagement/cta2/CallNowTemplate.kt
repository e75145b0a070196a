/*
 * Supplies the call-specific values for the view-contact flow: its premium intent, tracking event
 * and contact type, while the inherited execute loads the profile, picks which notification to
 * send and then tracks the call view event.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import events.ChatNotification
import profileinfo.ProfileInfo
import profile.dao.ProfileCache

class CallNowTemplate(
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileCache
) : ViewContactTemplate(info, notify, track, profileDao) {
    override fun premiumIntent() = PremiumIntent.app_premiumcta_call
    override suspend fun trackingEvent() = TrackableEvent.profile_view_call
    override fun viewContactType() = ViewContactType.CALL_NOW
}
