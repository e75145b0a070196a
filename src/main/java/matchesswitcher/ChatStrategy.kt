package matchesswitcher

import androidx.lifecycle.ViewModel
import com.shaaditech.helpers.view.connector.FlowViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * View model of the matches switcher: picks the matches list or the swipe stack. A load that
 * repeats the current choice is not sent again, so the child screen keeps its list; a reload
 * always sends it.
 */
class ChatStrategy : ViewModel(), FlowViewModel<ProfileOptionDataHolder2, ProfileOptionData2> {

    private var current: ProfileOptionDataHolder2 = Idle

    private val states = MutableSharedFlow<ProfileOptionDataHolder2>(replay = 1, extraBufferCapacity = 4)
    private val events = Channel<ProfileOptionData2>(Channel.BUFFERED)

    override val state: Flow<ProfileOptionDataHolder2> = states
    override val event: Flow<ProfileOptionData2> = events.receiveAsFlow()

    fun onAction(action: SwitcherAction) {
        when (action) {
            is SwitcherAction.Load -> {
                val next = if (action.swipeParadigmEnabled) EventJourney else ShowMatchesListing
                if (next != current) {
                    current = next
                    states.tryEmit(next)
                }
            }

            SwitcherAction.Reload -> if (current != Idle) states.tryEmit(current)
        }
    }
}
