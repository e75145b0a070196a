package com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager

import ctaresult.ActionResultListener
import app.calltoaction.viewmodel.CallToActionEventSink
import app.engagement.callto.CtaActionHandler
import app.member.state.ProfileState
import kotlinx.coroutines.flow.Flow

interface IRelationshipManager {
    /**
     * These are the actions callers may pass to performAction. Delete is absent here, unlike
     * RelationshipCtaEvents.
     */
    enum class ExposedAction {
        WriteMessage,
        AutoConnect,
        Cancel,
        Decline,
        Remind,
        ViewContact,
        Accept,
        CallConsultant
    }

    /**
     * Takes a ready-built CtaActionHandler rather than an ExposedAction.
     */
    fun applyStatusUpdate(action: CtaActionHandler)

    /**
     * State arrives as a Flow of ProfileState, so callers collect it to follow changes.
     */
    fun observeRelationshipState(): Flow<ProfileState>
    /**
     *  Perform relationship action
     * @param action action to perform
     */
    fun performAction(action: ExposedAction)

    /**
     *  Set listener for call to action events
     * @param listener listener for call to action events
     */
    fun setListener(listener: CallToActionEventSink)
    /**
     *  Set navigator for call to action events
     * @param navigator navigator for call to action results
     */
    fun setNavigator(navigator: ActionResultListener)

}
