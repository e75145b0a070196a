/*
 * Binds one profile's relationship stream and its taps to a single action processor, then routes
 * results back to the screen. The event sink and the navigator are mutable fields used only
 * through safe calls, so any event or result that arrives before setListener or setNavigator is
 * dropped. The processor and the result handler read these fields, and the latest profile info,
 * through lambdas, so later assignments take effect without rebuilding either of them.
 */
package com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager

import apiresult.ApiResult
import apiresult.SuccessResult
import app.calltoaction.viewmodel.CallToActionEventSink
import app.engagement.callto.CtaActionHandler
import app.engagement.cta.ActionProcessor
import app.engagement.cta.CtaActionProcessorFactory
import app.engagement.ctastate.ActionRequestHandler
import app.engagement.message.ProfileActionMessages
import app.engagement.relationship.DefaultActionResultListenerHandler
import app.member.state.ProfileState
import app.relationship.RelationshipRepository
import app.relationship.info.RelationshipInfoFactory
import app.tracking.MetaKey
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager.ExposedAction
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import dispatchers.AppCoroutineDispatchers
import events.ChatNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import profileinfo.ProfileInfo

/**
 * The call-to-action of one profile. Its state follows the stored relationship: each change is
 * read as a [ProfileInfo] and parsed into the [ProfileState] the buttons show. Taps go to the
 * profile's [ActionProcessor]; notices go to the listener, and each action's result goes through
 * [DefaultActionResultListenerHandler] (messages, limits, list updates) to the navigator, then to
 * the [CtaActionHandler]s on success.
 */
class RelationshipManager(
    private val profileId: String,
    private val metaKey: MetaKey,
    private val ctaParser: ActionRequestHandler,
    private val dispatchers: AppCoroutineDispatchers,
    private val coroutineScope: CoroutineScope,
    private val alneLixUseCasePort: ProfileStatusFlags,
    private val relationshipRepository: RelationshipRepository,
    private val relationshipInfoFactory: RelationshipInfoFactory,
    private val ctaActionProcessorFactory: CtaActionProcessorFactory,
    private val profileActionMessages: ProfileActionMessages,
    private val profileRepository: ProfileRepository,
) : IRelationshipManager {

    private var listener: CallToActionEventSink? = null
    private var navigator: ActionResultListener? = null
    private val statusHandlers = mutableListOf<CtaActionHandler>()

    /** The last relationship read; the processor's strategies ask it about the profile. */
    @Volatile
    private var profileInfo: ProfileInfo? = null

    /**
     * resultListener is declared below this property, so it is still null while this initializer
     * runs. Passing it and listener as lambdas defers each read until the handler reports a
     * result, by which time both can be set or reassigned.
     */
    private val resultHandler = DefaultActionResultListenerHandler(
        profileId = profileId,
        dispatchers = dispatchers,
        coroutineScope = coroutineScope,
        profileRepository = profileRepository,
        alneLixUseCasePort = alneLixUseCasePort,
        actionResultListener = { resultListener },
        relationshipEventCallback = { listener },
        profileActionMessages = profileActionMessages,
    )

    /** The navigator first, then on success every status handler with the action done. */
    private val resultListener = object : ActionResultListener {
        override fun onActionResult(actionResult: ApiResult<ActionResult>) {
            navigator?.onActionResult(actionResult)
            if (actionResult is SuccessResult) {
                // Loops over a snapshot copy, so a handler that registers another handler during
                // its callback does not disturb the loop. The navigator sees failures too; the
                // status handlers see only successes.
                statusHandlers.toList().forEach { it.onCtaAction(actionResult.data.action) }
            }
        }
    }

    /**
     * Built on first use: either the first tap or the first relationship emission, which hands the
     * processor to processAction. The profileInfo lambda reads the field on each call, so it
     * yields null until the flow has emitted once.
     */
    private val actionProcessor: ActionProcessor by lazy {
        ctaActionProcessorFactory.create(
            profileId = profileId,
            metaKey = metaKey,
            coroutineScope = coroutineScope,
            profileInfo = { profileInfo },
            notify = { event: ChatNotification -> listener?.onEvent(event) },
            resultListener = resultHandler,
        )
    }

    override fun applyStatusUpdate(action: CtaActionHandler) {
        // Handlers are only ever appended, never removed, so registering the same handler twice
        // calls it twice on each success.
        statusHandlers += action
    }

    override fun observeRelationshipState(): Flow<ProfileState> =
        relationshipRepository.observeRelationship(profileId)
            .map { data ->
                val info = relationshipInfoFactory.create(data)
                // Stored before parsing, so processor strategies queried during processAction
                // already see this emission's info rather than the previous one.
                profileInfo = info
                ctaParser.processAction(profileId, info, actionProcessor, data.relationshipStatus)
            }
            .flowOn(dispatchers.io)

    override fun performAction(action: ExposedAction) {
        when (action) {
            ExposedAction.WriteMessage -> actionProcessor.sendMessage()
            ExposedAction.AutoConnect -> actionProcessor.connect()
            ExposedAction.Cancel -> actionProcessor.cancel()
            ExposedAction.Decline -> actionProcessor.decline()
            ExposedAction.Remind -> actionProcessor.remind()
            // Both actions share the processor's call path.
            ExposedAction.ViewContact, ExposedAction.CallConsultant -> actionProcessor.call()
            ExposedAction.Accept -> actionProcessor.accept()
        }
    }

    override fun setListener(listener: CallToActionEventSink) {
        // Replaces any earlier sink; nothing clears it, so the manager keeps this reference for as
        // long as it lives.
        this.listener = listener
    }

    override fun setNavigator(navigator: ActionResultListener) {
        this.navigator = navigator
    }
}
