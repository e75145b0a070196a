/*
 * Turns a stream of meet SDK events into updates of one shared current-call record and a matching
 * stream of call snapshots. Each event given to emit is matched by type. Lifecycle events start a
 * login or a logout through the manager. Call events build a new MeetCall by copying the one held
 * in meetCallEvent with a new state, store it back, and send it on meetCallChannel. The Ref box is
 * shared with the code that built this collector, so that code sees the latest call after each
 * emit. Events must be handled in order, because each transition reads the state the previous one
 * left. Ending events send the ended snapshot first, then reset the record to NO_CALL and send
 * that too.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.util.Log
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * meetCallEvent holds the current call, or null before any call has been built; every call handler
 * reads it and most overwrite it. meetCallChannel receives each snapshot, and a suspending send
 * there also suspends emit.
 */
class SdkEventHandlerCollector(
    private val manager: ZalvaraCometChatMeetManager,
    private val meetCallEvent: Ref.ObjectRef<MeetCall?>,
    private val meetCallChannel: SendChannel<MeetCall>,

): FlowCollector<IZalvaraMeetSdkEventSource.Events> {

    /**
     * Called once per collected event; a branch whose held call is null does nothing except log
     * and, for some events, run its main-thread helper.
     */
    override suspend fun emit(value: IZalvaraMeetSdkEventSource.Events) {
        when (value) {
            IZalvaraMeetSdkEventSource.Events.SdkInitialized -> {
                Log.d(manager.TAG, "SdkInitializedObserver : Handle login flow")
                // The completion callback is empty, so nothing here waits on or reacts to the
                // login result.
                manager.audioVideoCallSDKEnvironment.login { }
            }

            IZalvaraMeetSdkEventSource.Events.LoginSuccess -> {
                Log.d(manager.TAG, "LoginStatusObserver : Fetch Call logs")
                // Dispatchers.Main.immediate runs the block without redispatch when already on the
                // main thread; otherwise it switches there and returns to the collector's context
                // afterwards.
                withContext(Dispatchers.Main.immediate) {
                    handleLoginSuccess(manager)
                }
            }

            IZalvaraMeetSdkEventSource.Events.NetworkError -> {
                Log.d(manager.TAG, "Network error - log out user")
            }

            IZalvaraMeetSdkEventSource.Events.LogOut -> {
                Log.d(manager.TAG, "Logout")
                manager.logoutRepo.logout()
            }

            IZalvaraMeetSdkEventSource.Events.SDKError -> {
                Log.d(manager.TAG, "Need to show alert notifying user")
            }

            IZalvaraMeetSdkEventSource.Events.LoginFailed -> {
                Log.d(manager.TAG, "Login failed - show alert")
            }

            IZalvaraMeetSdkEventSource.Events.ActivationSuccess -> {
                Log.d(manager.TAG, "SdkActivationObserver : Handle login flow")
                // Activation success takes the same login path as SdkInitialized.
                manager.audioVideoCallSDKEnvironment.login { }
            }

            IZalvaraMeetSdkEventSource.Events.ActivationFailed -> {
                Log.d(manager.TAG, "Activation failed - show alert")
            }

            is IZalvaraMeetSdkEventSource.Events.PermissionsMissing -> {
            }

            is IZalvaraMeetSdkEventSource.Events.IncomingCall -> {
                // A new incoming call is accepted only when no call is held, or the held call is
                // in NO_CALL, CALL_MEMBER_UPDATED or CALL_USER_UPDATED. For example, a held call
                // in CALL_CONNECTED makes this event log and return, while one in
                // CALL_MEMBER_UPDATED is replaced by the new incoming call.
                if (meetCallEvent.element != null && meetCallEvent.element?.callState != MeetCall.CallState.NO_CALL && meetCallEvent.element?.callState != MeetCall.CallState.CALL_MEMBER_UPDATED && meetCallEvent.element?.callState != MeetCall.CallState.CALL_USER_UPDATED) {
                    Log.d(manager.TAG, "Second incoming Call. Current State: ${meetCallEvent.element}")
                    return
                }
                Log.d(manager.TAG, "Incoming Call...... ${meetCallEvent.element}")
                val callState = MeetCall.CallState.INCOMING
                // The caller id is uppercased before lookup. hasCallRinged starts false, so an end
                // event that arrives before CallRinging keeps the SDK's end reason instead of
                // having it rewritten to declined.
                val callDetails = manager.getCallDetails.getCallDetails(
                    value.callId,
                    value.callerId.uppercase(),
                    callState,
                    hasCallRinged = false, callType = value.callType, callContext = value.callContext
                )
                // Stored in the shared box before sending, so a reader of the Ref that reacts to
                // the snapshot already sees the same call.
                meetCallEvent.element = MeetCall.getMeetCallForType(callState, callDetails)
                // Read back from the box; if it is null, nothing is sent and no service is
                // started.
                val call = meetCallEvent.element ?: return
                meetCallChannel.send(call)
                // Runs after the INCOMING snapshot is sent, using the details of the call just
                // stored.
                startForegroundServiceForZalvaraMeet(manager, call.callDetails)
            }

            is IZalvaraMeetSdkEventSource.Events.CallRinging -> {
                Log.d(manager.TAG, "Call State = Ringing")
                // Only a held call can ring; the ringing flag set here later decides the end
                // reason in the VideoCallEndedMigrated branch.
                meetCallEvent.element?.copy(
                    callState = MeetCall.CallState.CALL_RINGING,
                    callDetails = meetCallEvent.element!!.callDetails.copy(
                        hasCallRinged = true
                    )
                )?.also {
                    meetCallEvent.element = it
                    meetCallChannel.send(it)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated, -> {
                // State changes only when the held call's id matches the event's id, but
                // clearCallState runs whenever a call is held, even if the ids differ.
                meetCallEvent.element?.also { meetCall ->
                    if (meetCall.callDetails.callId == value.callId) {
                        Log.d(manager.TAG, "Video call Ended $value")
                        val callStatus = value.callStatus
                        var endReason = value.endReason

                        // Example: a call that rang and is in CALL_RINGING or CALL_CONNECTED (both
                        // set hasCallRinged) reports "declined" whatever reason the SDK gave. A
                        // call in CALL_USER_UPDATED or CALL_MEMBER_UPDATED keeps the SDK's reason.
                        if (meetCall.callDetails.hasCallRinged && meetCall.callState != MeetCall.CallState.CALL_USER_UPDATED && meetCall.callState != MeetCall.CallState.CALL_MEMBER_UPDATED) {
                            endReason = "declined"
                        }
                        // getCometEndReason turns the SDK status and the chosen reason into the
                        // end reason stored on the ended snapshot.
                        val meetCallWithEndedState = meetCall.copy(
                            callState = MeetCall.CallState.CALL_ENDED,
                            callDetails = meetCall.callDetails.copy(endReason = getCometEndReason(manager, callStatus, endReason))
                        )
                        // The ended snapshot is only sent, never stored; subscribers see
                        // CALL_ENDED, then NO_CALL.
                        meetCallChannel.send(meetCallWithEndedState)

                        // Built from the call as it was before ending, so the NO_CALL record
                        // carries the earlier end reason, not the one computed above.
                        val currentCallStatus = meetCall.copy(callState = MeetCall.CallState.NO_CALL)
                        meetCallEvent.element = currentCallStatus
                        meetCallChannel.send(currentCallStatus)
                    }
                    withContext(Dispatchers.Main.immediate) {
                        clearCallState()
                    }
                }
            }
            is IZalvaraMeetSdkEventSource.Events.VideoCallTerminated -> {
                Log.d(manager.TAG, "Received Video Call Ended")
                // Unlike the ended branch, there is no call id check, and the SDK's end reason is
                // used unchanged.
                meetCallEvent.element?.also { meetCall ->
                    val meetCallWithEndedState = meetCall.copy(
                        callState = MeetCall.CallState.CALL_TERMINATED, callDetails = meetCall.callDetails.copy(endReason = value.endReason)
                    )
                    meetCallChannel.send(meetCallWithEndedState)

                    val currentCallStatus = meetCall.copy(callState = MeetCall.CallState.NO_CALL)
                    meetCallEvent.element = currentCallStatus
                    meetCallChannel.send(currentCallStatus)
                }
                // Runs whether or not a call was held.
                withContext(Dispatchers.Main.immediate) {
                    handleCallTerminated()
                }
            }

            is IZalvaraMeetSdkEventSource.Events.CallConnecting -> {
                Log.d(manager.TAG, "Call State =  Connecting")
                // Only the state changes; details and mute flags carry over from the held call.
                meetCallEvent.element?.copy(
                    callState = MeetCall.CallState.CALL_CONNECTING
                )?.also {
                    meetCallEvent.element = it
                    meetCallChannel.send(it)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.CallConnected -> {
                // Connecting a held call also marks it as having rung. handleCallConnected runs
                // only inside this block, so it is skipped when no call is held.
                meetCallEvent.element?.copy(
                    callState = MeetCall.CallState.CALL_CONNECTED,
                    callDetails = meetCallEvent.element!!.callDetails.copy(
                        hasCallRinged = true
                    )
                )?.also {
                    meetCallEvent.element = it
                    meetCallChannel.send(it)
                    withContext(Dispatchers.Main.immediate) {
                        handleCallConnected()
                    }
                }
            }

            is IZalvaraMeetSdkEventSource.Events.CallConnectedCometChat -> {
                Log.d(manager.TAG, "Call State =  CallConnectedComet")

                // Same transition as CallConnected. The helper below, however, runs even when no
                // call is held, and it receives the manager.
                meetCallEvent.element?.copy(
                    callState = MeetCall.CallState.CALL_CONNECTED,
                    callDetails = meetCallEvent.element!!.callDetails.copy(
                        hasCallRinged = true
                    )
                )?.also {
                    meetCallEvent.element = it
                    meetCallChannel.send(it)
                }
                withContext(Dispatchers.Main.immediate) {
                    handleCallConnectedCometChat(manager)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.CallUserUpdatedCometChat -> {
                // Applies only to an active call; details are kept as they are and only the state
                // changes, which also lets a later IncomingCall through the guard above.
                meetCallEvent.element?.also {
                    if (it.callState != MeetCall.CallState.NO_CALL) {
                        val meetCallWithEndedState = it.copy(
                            callState = MeetCall.CallState.CALL_USER_UPDATED, callDetails = it.callDetails
                        )
                        meetCallEvent.element = meetCallWithEndedState
                        meetCallChannel.send(meetCallWithEndedState)
                    }
                }
            }

            is IZalvaraMeetSdkEventSource.Events.OutgoingCall -> {
                Log.d(manager.TAG, "Calling user ${value.remoteCalleeId}")
                // Replaces any held call without the guard used for incoming calls. The id and
                // context come from the event and override those in its details.
                meetCallEvent.element = MeetCall.getMeetCallForType(
                    MeetCall.CallState.OUTGOING, value.callDetails.copy(callId = value.callId, callContext = value.callContext)
                )
                meetCallEvent.element?.also {
                    meetCallChannel.send(it)
                    startForegroundServiceForZalvaraMeet(manager, it.callDetails)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.OutgoingGamifiedCall -> {
                Log.d(manager.TAG, "Calling Gamified user ${value.remoteCalleeId}")
                // Builds a CALL_GAMIFIED record from the event's details with its own context.
                // Unlike OutgoingCall, no foreground service is started.
                meetCallEvent.element = MeetCall.getMeetCallForType(
                    MeetCall.CallState.CALL_GAMIFIED, value.callDetails.copy(callId = "", callContext = value.callContext)
                )
                meetCallEvent.element?.also {
                    meetCallChannel.send(it)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.RemoteBusy -> {
                Log.d(manager.TAG, "Received Call Busy")
                // The busy snapshot sets remoteBusy and hasCallRinged. The NO_CALL record that
                // follows is copied from the pre-busy call, so it carries neither flag nor the new
                // end reason.
                meetCallEvent.element?.also { meetCall ->
                    val meetCallWithEndedState = meetCall.copy(
                        callState = MeetCall.CallState.CALL_BUSY,
                        callDetails = meetCall.callDetails.copy(
                            endReason = value.endReason,
                            hasCallRinged = true,
                            remoteBusy = true
                        )
                    )
                    meetCallChannel.send(meetCallWithEndedState)
                    meetCallEvent.element = meetCallWithEndedState

                    val currentCallStatus = meetCall.copy(callState = MeetCall.CallState.NO_CALL)
                    meetCallEvent.element = currentCallStatus
                    meetCallChannel.send(currentCallStatus)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.NoAnswer -> {
                Log.d(manager.TAG, "Received No answer")
                meetCallEvent.element?.also {
                    // No answer is reported with the CALL_BUSY state too. Only the end reason
                    // changes, and remoteBusy is left as it was.
                    val meetCallWithEndedState = it.copy(
                        callState = MeetCall.CallState.CALL_BUSY, callDetails = it.callDetails.copy(endReason = value.endReason)
                    )
                    meetCallChannel.send(meetCallWithEndedState)
                    meetCallEvent.element = meetCallWithEndedState

                    val currentCallStatus = it.copy(callState = MeetCall.CallState.NO_CALL)
                    meetCallEvent.element = currentCallStatus
                    meetCallChannel.send(currentCallStatus)
                }
            }
            is IZalvaraMeetSdkEventSource.Events.MissedCall -> {
                Log.d(manager.TAG, "Missed Call $value")
                // Acts only when the missed call is the one held; otherwise the event is just
                // logged.
                if (meetCallEvent.element?.callDetails?.callId == value.callId) {
                    meetCallEvent.element?.also {
                        // Only the state changes; the end reason and flags stay as the held call
                        // had them.
                        val meetCallWithEndedState = it.copy(
                            callState = MeetCall.CallState.CALL_MISSED
                        )
                        meetCallChannel.send(meetCallWithEndedState)

                        val currentCallStatus = it.copy(callState = MeetCall.CallState.NO_CALL)
                        meetCallEvent.element = currentCallStatus
                        meetCallChannel.send(currentCallStatus)
                    }
                }
            }

            is IZalvaraMeetSdkEventSource.Events.RemoteAudioMuted -> {
                // Each mute or unmute event changes one flag and moves an active call to
                // CALL_MEMBER_UPDATED. A call that is already NO_CALL is left untouched.
                meetCallEvent.element?.also {
                    if (it.callState != MeetCall.CallState.NO_CALL) {
                        val meetCallWithEndedState = it.copy(
                            callState = MeetCall.CallState.CALL_MEMBER_UPDATED,
                            isAudioMuted = true
                        )
                        meetCallEvent.element = meetCallWithEndedState
                        meetCallChannel.send(meetCallWithEndedState)
                    }
                }
            }

            is IZalvaraMeetSdkEventSource.Events.RemoteVideoMuted -> {
                meetCallEvent.element?.also {
                    if (it.callState != MeetCall.CallState.NO_CALL) {
                        val meetCallWithEndedState = it.copy(
                            callState = MeetCall.CallState.CALL_MEMBER_UPDATED,
                            isVideoMuted = true
                        )
                        meetCallEvent.element = meetCallWithEndedState
                        meetCallChannel.send(meetCallWithEndedState)
                    }
                }
            }

            is IZalvaraMeetSdkEventSource.Events.RemoteAudioUnMuted -> {
                meetCallEvent.element?.also {
                    if (it.callState != MeetCall.CallState.NO_CALL) {
                        val meetCallWithEndedState = it.copy(
                            callState = MeetCall.CallState.CALL_MEMBER_UPDATED,
                            isAudioMuted = false
                        )
                        meetCallEvent.element = meetCallWithEndedState
                        meetCallChannel.send(meetCallWithEndedState)
                    }
                }
            }

            is IZalvaraMeetSdkEventSource.Events.RemoteVideoUnMuted -> {
                meetCallEvent.element?.also {
                    if (it.callState != MeetCall.CallState.NO_CALL) {
                        val meetCallWithEndedState = it.copy(
                            callState = MeetCall.CallState.CALL_MEMBER_UPDATED,
                            isVideoMuted = false
                        )
                        meetCallEvent.element = meetCallWithEndedState
                        meetCallChannel.send(meetCallWithEndedState)
                    }

                }
            }

            is IZalvaraMeetSdkEventSource.Events.CallQualityChanged -> {
                Log.d(manager.TAG, "Call quality is $value")
                // isPoorQuality is true only for BAD; any other quality clears it. The call state
                // is not changed.
                meetCallEvent.element?.copy(
                    isPoorQuality = value.value == IZalvaraMeetSdkEventSource.Events.CallQualityChanged.Quality.BAD
                )?.also {
                    meetCallEvent.element = it
                    meetCallChannel.send(it)
                }
            }

            else -> {}
        }


    }

}
