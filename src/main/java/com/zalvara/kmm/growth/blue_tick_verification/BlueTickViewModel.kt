package com.zalvara.kmm.growth.blue_tick_verification

import androidx.lifecycle.ViewModel
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.Event
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.UIState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The blue-tick flow's view model, shared by the host and its screens: the flow opens on the
 * order summary of the blue tick at its list price, and each event a screen adds is handed to
 * the host once.
 */
class BlueTickViewModel : ViewModel(), IBlueTickViewModel {

    override val state: UIState = UIState.BlueTickOrderSummary(
        items = listOf(UIState.BlueTickOrderSummary.Item("Verify Profile & all benefits", "₹399", false)),
        total = "₹399",
        title = "Get the blue tick",
        subtitle = "Verify your profile with a government ID",
    )

    private val eventChannel = Channel<Event>(Channel.BUFFERED)

    override val events: Flow<Event> = eventChannel.receiveAsFlow()

    override fun add(event: Event) {
        eventChannel.trySend(event)
    }
}
