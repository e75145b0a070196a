/*
 * Chooses exactly one remind strategy from the profile's premium access, remind allowance and
 * connect block, then runs it.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import ports.PremiumMessageProvider
import ctaresult.ActionResultListener
import events.ChatNotification
import notification.RemindCallback
import profileinfo.ProfileInfo
import profile.dao.ProfileCache

suspend fun performRemind(
    premiumMessageProvider: PremiumMessageProvider,
    resultListener: ActionResultListener,
    remindCallback: RemindCallback,
    info: ProfileInfo,
    notify: (ChatNotification) -> Unit,
    performAction: suspend (CtaAction) -> Unit,
    profileDao: ProfileCache
) {
    // Order matters: premium access is tested before the connect block, so a premium user whose
    // remind is not allowed gets ReminderTooSoonStrategy even when connect is blocked; only a
    // non-premium, unblocked user reaches RemindAction2.
    val strategy = when {
        info.checkPremiumAccess() && info.isRemindAllowed() -> ReminderAction(
            premiumMessageProvider, remindCallback, notify)
        info.checkPremiumAccess() -> ReminderTooSoonStrategy(resultListener)
        info.isConnectBlocked() -> ConnectBlockedRemindStrategy(info, notify, profileDao)
        else -> RemindAction2(performAction)
    }
    strategy.execute()
}
