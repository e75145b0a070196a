/*
 * Turns the live manager's stream of call events into screen state and one-off events for a call
 * session screen. On construction it starts collecting that stream and pairs each event with the
 * previous one. This lets the handler tell a new call state from a repeat of the same state.
 * Connecting, ringing, connected and ended events set state, while repeated connected events are
 * sent as media changes. The latest call details and a connected flag persist between events.
 */
package zalvara.live.session

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraLiveManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel.ConnectingState
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mvi.BaseViewModel

class ZalvaraLiveSessionViewModel(
    private val zalvaraMeetManager: IZalvaraLiveManager,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseViewModel<ViewModelState, ViewModelEvent>(appCoroutineDispatchers) {

    /**
     * Gates the media-change events for repeated connected states; only setCallConnected writes
     * it, and the first connected event sets it true.
     */
    private var isCallConnected = false

    init {
        bindSdkEvents()
    }

    private fun bindSdkEvents() {
      bindEvents(::handleMeetCallEvent)
    }

    /**
     * No state exists until the first call event is handled.
     */
    override fun initialState(): ViewModelState? {
        return null
    }

    private fun handleMeetCallEvent(newEvent: MeetCall, oldEvent: MeetCall?) {
        when (newEvent.callState) {
            MeetCall.CallState.CALL_CONNECTED -> {
                // For example, connected after ringing stores the details and sets state, while
                // connected after connected only reports the remote audio, video and quality
                // flags.
                if (newEvent.callState != oldEvent?.callState) {
                    callDetails = newEvent.callDetails
                    setState(ViewModelState.CallConnectedState(callDetails))
                    setCallConnected(true)
                } else if (isCallConnected) {
                    sendEvent(ViewModelEvent.RemoteMediaChanged(
                        newEvent.isRemoteAudioMuted,
                        newEvent.isRemoteVideoMuted,
                        newEvent.isQualityBad
                    ))
                }
            }
            MeetCall.CallState.CALL_RINGING -> {
                setState(ViewModelState.CallRingingState(newEvent.callDetails))
            }
            MeetCall.CallState.CALL_ENDED,
            MeetCall.CallState.CALL_TERMINATED -> {
                // The call counts as declined only when the end reason equals "declined" exactly;
                // any other reason gives false.
                setState(
                    ViewModelState.CallEndedState(
                        newEvent.callDetails,
                        newEvent.callDetails.endReason == "declined"
                    )
                )
            }
            // These three outcomes always mark the call as declined, whatever the end reason.
            MeetCall.CallState.CALL_DECLINED,
            MeetCall.CallState.CALL_BUSY,
            MeetCall.CallState.CALL_NO_ANSWER -> {
                setState(ViewModelState.CallEndedState(newEvent.callDetails, true))
            }
            MeetCall.CallState.INCOMING -> {
                callDetails = newEvent.callDetails
                // Incoming calls of any other context still overwrite callDetails but set no
                // state.
                if (callDetails.callContext == CallContext.ZalvaraLive) {
                    setState(ViewModelState.ConnectingUpdate(callDetails, ConnectingState.INCOMING))
                    // This fires 2000 ms later even if newer call events have come in, and only
                    // for ZalvaraLive calls.
                    viewModelScope.launch {
                        delay(2000)
                        sendEvent(ViewModelEvent.IncomingCallTimeout(newEvent))
                    }
                }
            }
            MeetCall.CallState.OUTGOING -> {
                callDetails = newEvent.callDetails
                setState(ViewModelState.ConnectingUpdate(callDetails, ConnectingState.OUTGOING))
                // After 2000 ms the state shows the details captured from this outgoing event, not
                // from any later event.
                viewModelScope.launch {
                    delay(2000)
                    setState(ViewModelState.CallDetailsUpdate(newEvent.callDetails))
                }
            }
            MeetCall.CallState.NO_CALL -> {
                setState(ViewModelState.NoCallState(newEvent.callDetails))
            }
            else -> {
            }
        }
    }

    fun bindEvents(bindFunc: (newEvent: MeetCall, oldEvent: MeetCall?) -> Unit) {
        viewModelScope.launch {
            // Each event is handed over together with the one received before it
            var oldEvent: MeetCall? = null
            // collect suspends while the flow runs, so this coroutine lasts until viewModelScope
            // is cancelled.
            zalvaraMeetManager.meetScreenEvents.collect {
                bindFunc(it, oldEvent)
                oldEvent = it
            }
        }
    }

    /**
     * Cancelling viewModelScope also stops the event collection started in init and any pending
     * delayed jobs.
     */
    fun cancelScope() {
        viewModelScope.cancel()
    }

    fun isCallConnected() = isCallConnected

    fun setCallConnected(value: Boolean) {
        isCallConnected = value
    }

    /**
     * Connected, incoming and outgoing events set this; reading it before any of them arrives
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callDetails: CallDetails

    fun emitDismiss() {
        sendEvent(ViewModelEvent.DismissEvent)
    }
}
