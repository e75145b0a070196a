package app.engagement.cta2

import app.engagement.card.CardClickHandler
import app.engagement.event.ChatNotification
import app.engagement.event.ConnectCallback
import app.engagement.info.ProfileInfo
import app.engagement.premium.DraftSettingsRepository
import app.engagement.premium.PremiumMessageProvider
import profile.dao.ProfileCache

/**
 * Handles the super-connect flow by delegating to [RegularConnectStrategy].
 */
@Suppress("LongParameterList") // Composition root; params wire runtime callbacks + port/repo deps
suspend fun runAlneLix(
    malePaConnect: suspend () -> Unit,
    performAction: CardClickHandler,
    notify: (ChatNotification) -> Unit,
    draftSettingsRepositoryPort: DraftSettingsRepository,
    premiumMessageProviderPort: PremiumMessageProvider,
    connectCallback: ConnectCallback,
    skipConfirmation: Boolean,
    profileId: String,
    info: ProfileInfo,
    profileDao: ProfileCache,
) {
    // Every argument is passed straight through, so this flow behaves exactly as
    // RegularConnectStrategy does. A change there changes super-connect too. The result is the
    // Unit from execute.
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
