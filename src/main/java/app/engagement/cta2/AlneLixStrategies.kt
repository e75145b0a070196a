/*
 * Picks one of three super-connect strategies from two checks, photo visibility on the flags port
 * and eligibility on the profile, and returns it without running it, so the caller must call
 * execute. Only the eligible, photo-visible branch receives skipConfirmation, the premium message
 * provider and the connect callback.
 */
package app.engagement.cta2

import app.member.state.Message
import events.ChatNotification
import profileinfo.ProfileInfo
import ports.PremiumMessageProvider
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import app.engagement.event.ConnectCallback

/**
 * Entry point for super-connect path selection. Returns [AlneLixAction] when
 * [ProfileStatusFlags.isPhotoVisible] is false; otherwise [AlneLixAction2] or
 * [MalePaConnectAction] depending on [ProfileInfo.isEligible].
 */
@Suppress("LongParameterList") // Composition root; params wire runtime callbacks + port deps
suspend fun performAlneLix(
    info: ProfileInfo,
    performAction: suspend (CtaAction, Message?) -> Unit,
    performApiAction: suspend (CtaAction) -> Unit,
    malePaConnect: suspend () -> Unit,
    notify: (ChatNotification) -> Unit,
    skipConfirmation: Boolean,
    alneLixUseCasePort: ProfileStatusFlags,
    premiumMessageProviderPort: PremiumMessageProvider,
    connectCallback: ConnectCallback,
): AlneLixStrategy {
    // Photo visibility is checked first, so isEligible is consulted only when isPhotoVisible
    // returns true.
    return if (alneLixUseCasePort.isPhotoVisible()) {
        if (info.isEligible()) {
            AlneLixAction2(
                skipConfirmation = skipConfirmation,
                alneLixUseCasePort = alneLixUseCasePort,
                malePaConnect = malePaConnect,
                performAction = performAction,
                notify = notify,
                premiumMessageProviderPort = premiumMessageProviderPort,
                connectCallback = connectCallback,
            )
        } else {
            // The ineligible strategy gets only the connect and action callbacks, notify and the
            // flags port.
            MalePaConnectAction(malePaConnect, performAction, notify, alneLixUseCasePort)
        }
    } else {
        // A hidden photo leads to a strategy that receives only performApiAction.
        AlneLixAction(performApiAction)
    }
}
