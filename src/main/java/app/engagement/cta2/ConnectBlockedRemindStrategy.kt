/*
 * Shows a remind notification for the profile cached under the id from info.
 */
package app.engagement.cta2

import events.ChatNotification
import app.engagement.event.ChatNotificationRemind
import profileinfo.ProfileInfo
import profile.dao.ProfileCache

/**
 * Publishes a [ChatNotificationRemind] built from the profile that [profileDao] returns.
 */
class ConnectBlockedRemindStrategy(
    private val info: ProfileInfo,
    private val notify: (ChatNotification) -> Unit,
    private val profileDao: ProfileCache,
) : RemindAction {
    override suspend fun execute() {
        // If the cache has no profile for that id, nothing is published and no error is raised.
        val profile = profileDao.getProfile(info.profileId()) ?: return
        notify(ChatNotificationRemind(profile))
    }

}
