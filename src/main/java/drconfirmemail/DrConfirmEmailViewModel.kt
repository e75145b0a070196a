package drconfirmemail

import androidx.lifecycle.ViewModel
import com.shaaditech.helpers.view.connector.FlowViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The daily email page's confirm button: Initialize makes it tappable, CancelClicked (while the
 * address is sent) not, ConfirmClicked (once it is sent) [DrConfirmEmailStateSent]. States reach
 * only the buttons bound when they are set.
 */
class DrConfirmEmailViewModel : ViewModel(), FlowViewModel<DrConfirmEmailState, DrConfirmEmailEvent> {
    private val states = MutableSharedFlow<DrConfirmEmailState>(extraBufferCapacity = 8)

    override val state: Flow<DrConfirmEmailState> = states
    override val event: Flow<DrConfirmEmailEvent> = emptyFlow()

    fun onAction(action: DrConfirmEmailActions.Event) {
        states.tryEmit(
            when (action) {
                DrConfirmEmailActions.Event.Initialize -> DrConfirmEmailState(enabled = true)
                DrConfirmEmailActions.Event.CancelClicked -> DrConfirmEmailState(enabled = false)
                DrConfirmEmailActions.Event.ConfirmClicked -> DrConfirmEmailStateSent
            }
        )
    }
}
