/*
 * Three thin wrappers each build one template or strategy from the same four arguments and await
 * its execute. Their function names do not match the classes they run, so read the body before
 * calling one.
 */
package app.engagement.cta2

import events.ChatNotification
import profileinfo.ProfileInfo
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import profile.dao.ProfileCache

/**
 * Runs [CallNowTemplate] for the given profile.
 */
suspend fun runWriteMessageStrategy(
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileCache,
) {
    // A fresh instance is made per call, and exceptions from execute reach the caller.
    CallNowTemplate(
        info = info,
        notify = notify,
        track = track,
        profileDao = profileDao,
    ).execute()
}

/**
 * Runs [PreviewViewContactTemplate] for the given profile.
 */
suspend fun runConnectBlockedRemindStrategy(
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileCache,
) {
    PreviewViewContactTemplate(
        info = info,
        notify = notify,
        track = track,
        profileDao = profileDao,
    ).execute()
}

/**
 * Runs [WhatsAppChatStrategy] for the given profile.
 */
suspend fun runTrackedStrategy(
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profileDao: ProfileCache,
) {
    // The explicit return only passes along execute's Unit result, so this runner behaves like the
    // other two.
    return WhatsAppChatStrategy(
        info = info,
        notify = notify,
        track = track,
        profileDao = profileDao
    ).execute()
}
