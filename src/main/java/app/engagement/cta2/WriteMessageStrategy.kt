/*
 * Turns a profile id into a profile notification plus a tracking event, reading the profile from
 * the cache on each execute.
 */
package app.engagement.cta2

import events.ChatNotification
import app.engagement.event.ChatNotificationProfile
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import profile.dao.ProfileCache

/**
 * Publishes a [ChatNotificationProfile] built from the profile that [profileDao] returns for
 * [profileId], then tracks [TrackableEvent.profile_view_zalvara_chat].
 */
class WriteMessageStrategy(
    private val profileId: String,
    private val notify: (ChatNotification) -> Unit,
    private val track: suspend (TrackableEvent) -> Unit,
    private val profileDao: ProfileCache,
) : WriteMessageStrategy2 {
    override suspend fun execute() {
        // A missing cache entry returns early, so neither the notification nor the tracking event
        // happens.
        val profile = profileDao.getProfile(profileId) ?: return
        notify(ChatNotificationProfile(profile))
        // Tracking runs after notify, so the event is recorded only once the notification has been
        // published.
        track(TrackableEvent.profile_view_zalvara_chat)
    }
}
