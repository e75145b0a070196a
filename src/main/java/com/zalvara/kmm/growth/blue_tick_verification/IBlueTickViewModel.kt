package com.zalvara.kmm.growth.blue_tick_verification

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

/**
 * The blue-tick flow as its screens and host see it: the screen to show ([state]), the screens'
 * events ([add]) and the events the host acts on, each once ([events]).
 */
interface IBlueTickViewModel {

    val state: UIState

    val events: Flow<Event>

    fun add(event: Event)

    sealed interface Event {
        /** "Get verified" on the order summary: the member goes on to the verification. */
        object ProceedToVerification : Event
    }

    /** Why the member left the flow; sent as the fragment result "BLUE_TICK_EXIT_REASON". */
    enum class ExitReason {
        SKIPPED_INITIAL_PITCH,
        SKIPPED_VERIFICATION
    }

    sealed interface UIState {
        /** The order summary: its rows, the total, and the screen's title and subtitle. */
        @Parcelize
        data class BlueTickOrderSummary(
            val items: List<Item>,
            val total: String,
            val title: String,
            val subtitle: String,
        ) : UIState, Parcelable {

            @Parcelize
            data class Item(val title: String, val price: String, val isDiscount: Boolean) : Parcelable
        }
    }
}
