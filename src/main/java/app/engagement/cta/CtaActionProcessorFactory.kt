package app.engagement.cta

import apiresult.ApiResult
import apiresult.SuccessResult
import app.engagement.cta2.RegularConnectStrategy
import app.engagement.cta2.CtaRules
import app.engagement.cta2.createAcceptStrategy
import app.engagement.cta2.performAlneLix
import app.engagement.cta2.performRemind
import app.engagement.cta2.performWriteMessage
import app.engagement.cta2.runConnectBlockedRemindStrategy
import app.engagement.cta2.runTrackedStrategy
import app.engagement.cta2.runWriteMessageStrategy
import app.engagement.event.ConnectCallback
import app.engagement.relationship.UpdateRelationshipStatusUseCase
import app.member.state.Message
import app.tracking.MetaKey
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import ctaevent.AcceptEvent
import ctaevent.PhoneVerifyEvent
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import dispatchers.AppCoroutineDispatchers
import engagement.callaction.relationship.ActionHandler
import events.AcceptCallback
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
 * Builds the [ActionProcessor] of one profile. Each tap runs the cta2 strategy of its action:
 * connect ([RegularConnectStrategy]), super connect ([performAlneLix]), accept
 * ([createAcceptStrategy]: at once, after the premium message, or with the match celebration),
 * remind ([performRemind]: at once, after the premium message, too soon, or connect blocked), view
 * contact, call and chat (the view-contact templates) and write message ([performWriteMessage]).
 * A relationship request shows its new status at once (the profile cache row the relationship
 * flow reads), goes out through [relationshipActionUseCase] and reports its result; a failed
 * request puts the old status back through [rollbackCoordinator]. Notices for the screen (confirm
 * sheets, dialogs, chat, pitches) go through `notify`. The profile menu's actions (shortlist,
 * report, unblock, remove) go through the options factory of the profile card, not through this
 * processor.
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

        /** How the strategies send an action, with the message they settled on (none when empty). */
        private val performAction: suspend (CtaAction, Message?) -> Unit = { action, message ->
            perform(action, message?.content?.takeIf { it.isNotEmpty() })
        }

        /** The phone-verify prompt that comes with a connect where the male paid-access flow applies. */
        private val malePaConnect: suspend () -> Unit = {
            if (malePa.isMalePaAllowed() && malePa.isMalePaAccessBlocked()) notify(PhoneVerifyEvent(initialConnect = true))
        }

        private val remindCallback = object : RemindCallback {
            override fun offer(message: Message) = launch { perform(CtaAction.REMIND, message.content) }
        }

        private val acceptCallback = object : AcceptCallback {
            override fun connect(message: Message) = launch { perform(CtaAction.ACCEPT, message.content) }

            override fun connectAndCelebrate(message: Message) = launch {
                perform(CtaAction.ACCEPT, message.content) { result ->
                    val profile = withContext(dispatchers.io) { profileDao.getProfile(profileId) }
                    if (profile != null) notify(AcceptEvent(result, profile, CtaAction.ACCEPT.name.lowercase()))
                }
            }
        }

        /** What a confirm sheet goes on with: [action] with the message the member settled on. */
        private fun confirmed(action: CtaAction) = object : ConnectCallback {
            override fun connect(message: Message) = launch { perform(action, message.content) }
        }

        /** A connect tap on a profile that contacted the member first accepts it. */
        override fun connect() = launch {
            val status = currentStatus()
            val action = if (autoConnectMachine.isEligible(status)) autoConnectMachine.actionFor(status) else CtaAction.CONNECT
            val info = profileInfo() ?: return@launch
            if (action == CtaAction.ACCEPT) return@launch accept(info)
            RegularConnectStrategy(
                malePaConnect, performAction, notify, draftSettingsRepository, premiumMessageProvider,
                confirmed(CtaAction.CONNECT), skipConfirmation = false, profileId, info, profileDao,
            ).execute()
        }

        override fun accept() = launch { accept(profileInfo() ?: return@launch) }

        /** The celebration shows whenever the "it's a match" use case allows it. */
        private suspend fun accept(info: ProfileInfo) = createAcceptStrategy(
            mAcceptCelebrationEnabled = true, skipConfirmation = false, premiumMessageProvider, itsAMatchUseCase,
            acceptCallback, info, notify, performAction,
        ).execute()

        override fun decline() = launch { perform(CtaAction.DECLINE, null) }

        override fun cancel() = launch { perform(CtaAction.CANCEL, null) }

        override fun remind() = launch {
            val info = profileInfo() ?: return@launch
            performRemind(premiumMessageProvider, resultListener, remindCallback, info, notify, { perform(it, null) }, profileDao)
        }

        override fun sendMessage() = launch {
            performWriteMessage(profileInfo() ?: return@launch, notify, track, profileDao)
        }

        /** View contact: the preview template. */
        override fun call() = launch {
            runConnectBlockedRemindStrategy(profileInfo() ?: return@launch, notify, track, profileDao)
        }

        /** The super-connect buttons. */
        override fun undo() = launch {
            val info = profileInfo() ?: return@launch
            performAlneLix(
                info, performAction, { perform(it, null) }, malePaConnect, notify, skipConfirmation = false,
                alneLixUseCase, premiumMessageProvider, confirmed(CtaAction.SUPER_CONNECT),
            ).execute()
        }

        /**
         * The contact scenes' buttons, as their ids name them: message (`btnMessage`, `blockButton`,
         * `contactDirectlyBtn`), call (`btnCall`, `hideButton`: the call-now template) and chat
         * (`btnChat`, `ignoreButton`: the messaging-app template).
         */
        override fun block() = sendMessage()

        override fun hide() = launch {
            runWriteMessageStrategy(profileInfo() ?: return@launch, notify, track, profileDao)
        }

        override fun ignore() = launch {
            runTrackedStrategy(profileInfo() ?: return@launch, notify, track, profileDao)
        }

        override fun shortlist() = Unit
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

        /** [onSuccess] runs, on the main dispatcher, once the request went through. */
        private suspend fun perform(action: CtaAction, message: String?, onSuccess: (suspend (ActionResult) -> Unit)? = null) {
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
                    scope.launch(dispatchers.main) {
                        resultListener.onActionResult(actionResult)
                        if (actionResult is SuccessResult) onSuccess?.invoke(actionResult.data)
                    }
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
