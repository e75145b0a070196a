/*
 * Carries out a connect action for one profile. A premium profile without skipConfirmation is
 * first shown a confirmation notification built from the premium connect message. Otherwise the
 * profile either connects right away, or its cached copy is loaded and emitted as ProfileLoaded. A
 * connect runs malePaConnect first and then dispatches CONNECT with an empty message.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import events.ChatNotification
import app.engagement.event.ConnectCallback
import ctaevent.ConnectEvent
import ctaevents.ProfileLoaded
import profileinfo.ProfileInfo
import app.member.state.Message
import ports.DraftSettingsPort
import ports.PremiumMessageProvider
import profile.dao.ProfileCache

class RegularConnectStrategy(
    private val malePaConnect: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message?) -> Unit,
    private val notify: (ChatNotification) -> Unit,
    private val draftSettingsRepositoryPort: DraftSettingsPort,
    private val premiumMessageProviderPort: PremiumMessageProvider,
    private val connectCallback: ConnectCallback,
    private val skipConfirmation: Boolean,
    private val profileId: String,
    private val info: ProfileInfo,
    private val profileDao: ProfileCache
) {
    suspend fun execute() {
        when {
            info.isPremium() && !skipConfirmation -> {
                val chatNotification = ConnectEvent(
                    message = premiumMessageProviderPort.provideConnectMessage(),
                    connectCallback = connectCallback
                )
                notify(chatNotification)
            }

            // A premium profile with skipConfirmation set also falls through to here.
            !info.shouldLoadProfile() -> applyConnect()
            else -> {
                // If the cache has no profile for profileId, execute returns without notifying or
                // connecting.
                val profile = profileDao.getProfile(profileId) ?: return
                notify(ProfileLoaded(profile))
            }
        }
    }

    private suspend fun applyConnect() {
        // malePaConnect always completes before the CONNECT action is performed.
        malePaConnect()
        val message = Message(
            content = "",
            default = false,
            draftLayer = if (!info.isPremium()) draftSettingsRepositoryPort.canShowFree2FreeLayer() else null
        )
        performAction(CtaAction.CONNECT, message)

    }
}
