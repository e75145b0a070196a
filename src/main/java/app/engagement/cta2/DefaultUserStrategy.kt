/*
 * Write-message strategy that loads the cached profile, posts a ProfileAction with the chat
 * premium intent, then records a chat profile-view event.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import events.ChatNotification
import ctaevent.ProfileAction
import profile.dao.ProfileCache

class DefaultUserStrategy(
    private val profileId: String,
    private val notify: (ChatNotification) -> Unit,
    private val track: suspend (TrackableEvent) -> Unit,
    private val profileDao: ProfileCache
) : WriteMessageStrategy2 {
    override suspend fun execute() {
        // If the cache has no profile, the call ends silently and neither the notification nor the
        // tracking event is sent.
        val profile = profileDao.getProfile(profileId) ?: return
        notify(ProfileAction(profile, PremiumIntent.app_premiumcta_shaadichat))
        track(TrackableEvent.profile_view_zalvara_chat)
    }
}
