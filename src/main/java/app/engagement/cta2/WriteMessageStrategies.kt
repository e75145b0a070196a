/*
 * Picks one write-message strategy from the profile's flags and runs it.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import events.ChatNotification
import profileinfo.ProfileInfo
import profile.dao.ProfileCache

suspend fun performWriteMessage(
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileCache
) {
    // The checks run in order, and screening comes first, so an unscreened premium profile still
    // gets the screening notice.
    val strategy: WriteMessageStrategy2 = when {
        !info.isScreened() -> NotScreenedMessageStrategy(notify)

        info.isPremium() -> WriteMessageStrategy(info.profileId(), notify, track, profileDao)

        // DefaultUserStrategy applies only when no message has been sent and the member is unpaid;
        // premium and every other case go to WriteMessageStrategy.
        !info.hasMessageSent() && !info.isPaidMember() -> DefaultUserStrategy(info.profileId(), notify, track, profileDao)

        else -> WriteMessageStrategy(info.profileId(), notify, track, profileDao)
    }

    strategy.execute()
}
