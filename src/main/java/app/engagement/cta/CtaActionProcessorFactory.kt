package app.engagement.cta

import apiresult.ApiResult
import apiresult.SuccessResult
import app.engagement.cta2.CallNowTemplate
import app.engagement.cta2.CtaRules
import app.engagement.cta2.RemindAction2
import app.engagement.cta2.ReminderAction
import app.engagement.cta2.performWriteMessage
import app.engagement.relationship.UpdateRelationshipStatusUseCase
import app.member.state.Message
import app.tracking.MetaKey
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import dispatchers.AppCoroutineDispatchers
import engagement.callaction.relationship.ActionHandler
import events.ChatNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import match.ItsAMatchUseCase
import notification.RemindCallback
import ports.ConnectedProfileRemoverPort
import ports.DraftSettingsPort
import ports.HiddenStatusPort
import ports.MalePaPolicyPort
import ports.PremiumMessageProvider
import profile.dao.ProfileCache
import profileinfo.ProfileInfo
import rollback.RollbackHandler
import tracking.Tracker

/**
 * Builds the [ActionProcessor] of one profile. A relationship tap (connect, accept, decline,
 * cancel, remind) shows its new status at once (the profile cache row the relationship flow
 * reads), sends the request through [relationshipActionUseCase] and reports the result; a failed
 * request puts the old status back through [rollbackCoordinator]. Write-message and call taps
 * run the cta2 strategies, which raise their notices through `notify`. The profile menu's
 * actions (hide, ignore, shortlist, block, unblock, report, remove) go through the options
 * factory of the profile card, not through this processor. The hidden-status, male paid-access,
 * "it's a match", AlneLix and draft-settings ports are what the pending cta2 strategies (super
 * connect, accept celebration, male paid-access connect) take; this processor does not run those
 * strategies yet, so it does not read them.
 */
class CtaActionProcessorFactory(
    private val dispatchers: AppCoroutineDispatchers,
    private val relationshipRepository: HiddenStatusPort,
    private val premiumMessageProvider: PremiumMessageProvider,
    private val malePa: MalePaPolicyPort,
    private val connectedProfilesRepository: ConnectedProfileRemoverPort,
    private val itsAMatchUseCase: ItsAMatchUseCase,
    private val alneLixUseCase: ProfileStatusFlags,
    private val draftSettingsRepository: DraftSettingsPort,
    private val updateRelationshipStatus: UpdateRelationshipStatusUseCase,
    private val rollbackCoordinator: RollbackHandler,
    private val relationshipActionUseCase: ActionHandler,
    private val autoConnectMachine: CtaRules,
    private val tracker: Tracker,
    private val profileDao: ProfileCache,
) {

    fun create(
        profileId: String,
        metaKey: MetaKey,
        coroutineScope: CoroutineScope,
        profileInfo: () -> ProfileInfo?,
        notify: (ChatNotification) -> Unit,
        resultListener: ActionResultListener,
    ): ActionProcessor = Processor(profileId, metaKey, coroutineScope, profileInfo, notify, resultListener)

    private inner class Processor(
        private val profileId: String,
        private val metaKey: MetaKey,
        private val scope: CoroutineScope,
        private val profileInfo: () -> ProfileInfo?,
        private val notify: (ChatNotification) -> Unit,
        private val resultListener: ActionResultListener,
    ) : ActionProcessor {

        private val track: suspend (TrackableEvent) -> Unit = { event ->
            tracker(mapOf("event_type" to event.toString(), "profile_id" to profileId))
        }

        /** A connect tap on a profile that contacted the member first accepts it. */
        override fun connect() = launch {
            val status = currentStatus()
            val action = if (autoConnectMachine.isEligible(status)) autoConnectMachine.actionFor(status) else CtaAction.CONNECT
            val message = if (profileInfo()?.isPremiumUser() == true) premiumMessageProvider.provideConnectMessage() else null
            perform(action, message)
        }

        override fun accept() = launch {
            val message = if (profileInfo()?.isPremiumUser() == true) premiumMessageProvider.provideConnectMessage() else null
            perform(CtaAction.ACCEPT, message)
        }

        override fun decline() = launch { perform(CtaAction.DECLINE, null) }

        override fun cancel() = launch { perform(CtaAction.CANCEL, null) }

        /** Premium members first settle the reminder text in the message dialog; others remind at once. */
        override fun remind() = launch {
            if (profileInfo()?.isPremiumUser() == true) {
                val callback = object : RemindCallback {
                    override fun offer(message: Message) {
                        launch { perform(CtaAction.REMIND, message.content) }
                    }
                }
                ReminderAction(premiumMessageProvider, callback, notify).execute()
            } else {
                RemindAction2 { action -> perform(action, null) }.execute()
            }
        }

        override fun sendMessage() = launch {
            val info = profileInfo() ?: return@launch
            performWriteMessage(info, notify, track, profileDao)
        }

        override fun call() = launch {
            val info = profileInfo() ?: return@launch
            CallNowTemplate(info, notify, track, profileDao).execute()
        }

        /** Puts back the status the last relationship tap replaced, if its request is still open. */
        override fun undo() = launch { rollback() }

        override fun hide() = Unit
        override fun ignore() = Unit
        override fun shortlist() = Unit
        override fun block() = Unit
        override fun unblock() = Unit
        override fun report() = Unit
        override fun remove() = Unit

        private fun launch(block: suspend () -> Unit) {
            scope.launch(dispatchers.main) { block() }
        }

        private suspend fun currentStatus(): RelationshipStatus = withContext(dispatchers.io) {
            val stored = profileDao.getProfile(profileId)?.relationshipActions?.contactStatus.orEmpty()
            RelationshipStatus.entries.firstOrNull { it.value.equals(stored, ignoreCase = true) } ?: RelationshipStatus.NOT_CONTACTED
        }

        private suspend fun rollback() = withContext(dispatchers.io) {
            rollbackCoordinator.execute(
                RollbackHandler.CoordinatorCommand.RollbackCommand(profileId) { id, status ->
                    updateRelationshipStatus.execute(UpdateRelationshipStatusUseCase.Params.Update(id, status))
                }
            )
        }

        private suspend fun perform(action: CtaAction, message: String?) {
            val previous = currentStatus()
            withContext(dispatchers.io) {
                rollbackCoordinator.execute(RollbackHandler.CoordinatorCommand.AddCommand(profileId, previous))
                updateRelationshipStatus.execute(UpdateRelationshipStatusUseCase.Params.Update(profileId, statusAfter(action)))
            }
            tracker(mapOf("event_type" to action.name.lowercase(), "profile_id" to profileId))
            val listener = object : ActionResultListener {
                override fun onActionResult(actionResult: ApiResult<ActionResult>) {
                    if (actionResult is SuccessResult && (action == CtaAction.DECLINE || action == CtaAction.CANCEL)) {
                        scope.launch(dispatchers.io) { connectedProfilesRepository.removeConnectedProfile(profileId) }
                    }
                    scope.launch(dispatchers.main) { resultListener.onActionResult(actionResult) }
                }
            }
            withContext(dispatchers.io) {
                relationshipActionUseCase.perform(profileId, action, metaKey, message, listener)
            }
        }
    }

    private fun statusAfter(action: CtaAction): RelationshipStatus = when (action) {
        CtaAction.CONNECT, CtaAction.SUPER_CONNECT -> RelationshipStatus.MEMBER_CONTACTED
        CtaAction.ACCEPT -> RelationshipStatus.MEMBER_ACCEPTED
        CtaAction.DECLINE -> RelationshipStatus.MEMBER_DECLINED
        CtaAction.CANCEL, CtaAction.DELETE -> RelationshipStatus.MEMBER_CANCELLED
        CtaAction.REMIND -> RelationshipStatus.MEMBER_REMINDER_SENT
    }
}
