package app.calltoaction.viewmodel

import app.base.BaseViewModel
import app.calltoaction.viewmodel.CallToActionContract.Action
import app.calltoaction.viewmodel.CallToActionContract.UiEventModel
import app.calltoaction.viewmodel.CallToActionContract.UiStateContract
import app.engagement.callto.CtaActionHandler
import app.tracking.MetaKey
import apiresult.ApiResult
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager.ExposedAction
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import dispatchers.AppCoroutineDispatchers
import events.ChatNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model behind a profile's call-to-action. [Action.Start] creates the relationship
 * manager for the profile (through [createManager]) and follows its state as
 * [UiStateContract.ReadyState]; the manager's notices arrive as [UiEventModel]s and the results
 * of its actions go to the listeners added with [addStateListener]. The other actions are passed
 * to the manager.
 */
class CallToActionVM(
    dispatchers: AppCoroutineDispatchers,
    private val createManager: (profileId: String, metaKey: MetaKey, scope: CoroutineScope) -> IRelationshipManager,
) : BaseViewModel<UiStateContract, UiEventModel, Action>(UiStateContract.Idle, dispatchers) {

    private var manager: IRelationshipManager? = null
    private var stateJob: Job? = null
    private val relationshipListeners = mutableListOf<CtaActionHandler>()
    private val stateListeners = mutableListOf<ActionResultListener>()

    /** Hands [listener] to the current manager and to every manager started later. */
    fun addRelationshipListener(listener: CtaActionHandler) {
        relationshipListeners += listener
        manager?.applyStatusUpdate(listener)
    }

    /** [listener] receives the result of every action the manager runs. */
    fun addStateListener(listener: ActionResultListener) {
        stateListeners += listener
    }

    override fun add(action: Action) {
        when (action) {
            is Action.Start -> start(action.profileId, action.metaKey)
            Action.Dismiss -> stop()
            Action.AutoConnect -> perform(ExposedAction.AutoConnect)
            Action.Accept -> perform(ExposedAction.Accept)
            Action.ViewContact -> perform(ExposedAction.ViewContact)
            Action.WriteMessage -> perform(ExposedAction.WriteMessage)
            Action.CallConsultant -> perform(ExposedAction.CallConsultant)
            Action.ResponseAction.Remind -> perform(ExposedAction.Remind)
            Action.ResponseAction.Cancel -> perform(ExposedAction.Cancel)
            Action.ResponseAction.Decline -> perform(ExposedAction.Decline)
        }
    }

    /** Actions sent before [Action.Start] have no manager to run them and are dropped. */
    private fun perform(action: ExposedAction) {
        manager?.performAction(action)
    }

    private fun start(profileId: String, metaKey: MetaKey) {
        stop()
        val created = createManager(profileId, metaKey, viewModelScope)
        created.setListener(object : CallToActionEventSink {
            override fun onEvent(event: ChatNotification) {
                sendEvent(UiEventModel(event))
            }
        })
        created.setNavigator(object : ActionResultListener {
            override fun onActionResult(actionResult: ApiResult<ActionResult>) {
                stateListeners.toList().forEach { it.onActionResult(actionResult) }
            }
        })
        relationshipListeners.forEach(created::applyStatusUpdate)
        manager = created
        stateJob = viewModelScope.launch {
            created.observeRelationshipState().collect { updateState(UiStateContract.ReadyState(it)) }
        }
    }

    private fun stop() {
        stateJob?.cancel()
        stateJob = null
        manager = null
    }
}
