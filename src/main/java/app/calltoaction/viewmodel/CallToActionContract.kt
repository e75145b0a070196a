package app.calltoaction.viewmodel

import app.member.state.ProfileState
import app.tracking.MetaKey
import events.ChatNotification

/**
 * The contract of a profile's call-to-action: the actions a screen sends to [CallToActionVM],
 * the states it renders and the one-off events it handles.
 */
interface CallToActionContract {

    /** What the screen asks the call-to-action to do. */
    sealed interface Action {
        /** Follows the relationship with [profileId]; [metaKey] carries the tracking journey. */
        data class Start(val profileId: String, val metaKey: MetaKey) : Action

        /** Stops following the relationship; the last state stays on screen. */
        data object Dismiss : Action

        data object AutoConnect : Action
        data object Accept : Action
        data object ViewContact : Action
        data object WriteMessage : Action
        data object CallConsultant : Action

        /** The answers to a connect request: remind, cancel or decline it. */
        sealed interface ResponseAction : Action {
            data object Remind : ResponseAction
            data object Cancel : ResponseAction
            data object Decline : ResponseAction
        }
    }

    /** The state the screen renders. */
    sealed interface UiStateContract {
        /** Nothing is known yet. */
        data object Idle : UiStateContract

        /** The relationship state to render; [get] gives it. */
        data class ReadyState(private val state: ProfileState) : UiStateContract {
            fun get(): ProfileState = state
        }
    }

    /** A one-off notice for the screen (a dialog to show, a screen to open ...). */
    data class UiEventModel(val action: ChatNotification)
}
