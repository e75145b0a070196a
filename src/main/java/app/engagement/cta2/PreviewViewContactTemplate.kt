/*
 * Supplies the Preview-mode choices that ViewContactTemplate asks for: the view contact type, the
 * tracking event and the premium intent. All constructor arguments pass straight to the base
 * class.
 */
package app.engagement.cta2

import events.ChatNotification
import profileinfo.ProfileInfo
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import profile.dao.ProfileCache

/**
 * ViewContact template for Preview mode, using the DEFAULT ViewContactType.
 */
class PreviewViewContactTemplate(
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileCache
) : ViewContactTemplate(info, notify, track, profileDao) {

    override fun viewContactType(): ViewContactType = ViewContactType.DEFAULT

    /**
     * The event depends on checkPremiumGate: true yields profile_view_call_with_connect, false
     * yields profile_view_preview.
     */
    override suspend fun trackingEvent(): TrackableEvent {
        return if (checkPremiumGate()) TrackableEvent.profile_view_call_with_connect
        else TrackableEvent.profile_view_preview
    }

    override fun premiumIntent() = PremiumIntent.app_premiumcta_call
}
