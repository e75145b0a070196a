/*
 * Template for showing a profile's contact details, where subclasses supply the intent, tracking
 * event and contact type, and execute loads the cached profile, sends either a contact
 * notification or a premium prompt, then tracks the event.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import events.ChatNotification
import ctaevent.ProfileAction
import notification.ViewContactNotification
import profileinfo.ProfileInfo
import profile.dao.ProfileCache

abstract class ViewContactTemplate(
    private val info: ProfileInfo,
    private val notify: (ChatNotification) -> Unit,
    private val track: suspend (TrackableEvent) -> Unit,
    private val profileDao: ProfileCache
) {
    abstract fun premiumIntent(): PremiumIntent
    abstract suspend fun trackingEvent(): TrackableEvent
    abstract fun viewContactType(): ViewContactType

    suspend fun execute() {
        // If the profile is not in the cache, execute ends silently: nothing is notified and
        // nothing is tracked.
        val profile = profileDao.getProfile(info.profileId()) ?: return
        when {
            // Either premium flag opens the gate and sends the contact notification; otherwise a
            // ProfileAction carrying premiumIntent is sent.
            checkPremiumGate() -> notify(
                ViewContactNotification(
                    profile,
                    info.isPremium(),
                    info.checkPremiumAccess(),
                    viewContactType()
                )
            )
            else -> notify(ProfileAction(profile, premiumIntent()))
        }
        // Tracking runs on both branches, after notify has returned.
        track(trackingEvent())
    }

    protected suspend fun checkPremiumGate() =
        info.isPremium() || info.checkPremiumAccess()
}
