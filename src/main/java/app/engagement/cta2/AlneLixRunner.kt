/*
 * Builds a RegularConnectStrategy from the caller's callbacks, ports, profile info and cache, then
 * runs it, returning only after its execute completes. Every argument is passed through unchanged
 * by name, so nothing is validated or defaulted here.
 */
package app.engagement.cta2

import app.member.state.Message
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import events.ChatNotification
import app.engagement.event.ConnectCallback
import profileinfo.ProfileInfo
import ports.DraftSettingsPort
import ports.PremiumMessageProvider
import profile.dao.ProfileCache

/**
 * Handles the super-connect flow by delegating to [RegularConnectStrategy].
 */
@Suppress("LongParameterList") // Composition root; params wire runtime callbacks + port/repo deps
suspend fun runAlneLix(
    malePaConnect: suspend () -> Unit,
    performAction: suspend (CtaAction, Message?) -> Unit,
    notify: (ChatNotification) -> Unit,
    draftSettingsRepositoryPort: DraftSettingsPort,
    premiumMessageProviderPort: PremiumMessageProvider,
    connectCallback: ConnectCallback,
    skipConfirmation: Boolean,
    profileId: String,
    info: ProfileInfo,
    profileDao: ProfileCache,
) {
    // A new strategy instance is created on every call, and any exception thrown by execute
    // propagates to the caller.
    return RegularConnectStrategy(
        malePaConnect = malePaConnect,
        performAction = performAction,
        notify = notify,
        draftSettingsRepositoryPort = draftSettingsRepositoryPort,
        premiumMessageProviderPort = premiumMessageProviderPort,
        connectCallback = connectCallback,
        skipConfirmation = skipConfirmation,
        profileId = profileId,
        info = info,
        profileDao = profileDao
    ).execute()
}
