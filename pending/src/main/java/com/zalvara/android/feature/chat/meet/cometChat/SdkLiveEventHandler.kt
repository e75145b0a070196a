/*
 * Turns the SDK's raw event stream into a single tracked call state and pushes each new state to a
 * channel. `handleSdkEvents` suspends for as long as `sdkEvents` keeps emitting. It holds one
 * local `MeetCall` that events create, copy with a changed state or flag, or reset to NO_CALL
 * after an end. Each change is sent to `meetCallChannel` in order. Login events trigger SDK login
 * or run a one-shot callback. Outgoing ZalvaraMeet calls also start a foreground notification
 * service.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Intent
import androidx.core.content.ContextCompat
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.data.CallDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext

/**
 * Maps the SDK call status onto an end reason. "rejected" gives "declined" and "unanswered" gives
 * "noanswer". Any other status, including null, passes `endReason` through unchanged. For example,
 * ("unanswered", "declined") returns "noanswer".
 */
private fun ZalvaraCometChatLiveManager.getCometEndReason(
    callStatus: String?,
    endReason: String?
): String? {
    var reason = endReason
    if (callStatus == "rejected") {
        reason = "declined"
    } else if (callStatus == "unanswered") {
        reason = "noanswer"
    }
    return reason
}

suspend fun ZalvaraCometChatLiveManager.handleSdkEvents(
    meetCallChannel: SendChannel<IZalvaraMeetSdkEventSource.Events.MeetCall>,
) {
    // This is the only call state. It lives for one `handleSdkEvents` run, so a new invocation
    // starts with no call. Null means no call has been seen yet. NO_CALL means a call was seen and
    // has ended.
    var meetCallEvent: IZalvaraMeetSdkEventSource.Events.MeetCall? = null
    // Events are handled one at a time in emission order. A `return@collect` ends handling of the
    // current event only, and collection goes on with the next one.
    sdkEvents.collect { events ->
        when (events) {
            is IZalvaraMeetSdkEventSource.Events.SdkInitialized -> {
                log(TAG) { "Sdk Initalized." }
                // Both SdkInitialized and ActivationSuccess request login with an empty callback.
                // The outcome arrives later as a LoginSuccess or LoginFailed event.
                audioVideoCallSDKEnvironment.login {

                }
            }
            is IZalvaraMeetSdkEventSource.Events.LoginSuccess -> {
                log(TAG) { "Sdk login success." }
                // The pending login action runs on the main thread and is then cleared. It
                // therefore runs at most once, and later LoginSuccess events do nothing until
                // something sets it again.
                withContext(Dispatchers.Main.immediate) {
                    actionOnLogin?.let {
                        it.invoke()
                    }
                    actionOnLogin = null
                }
            }

            is IZalvaraMeetSdkEventSource.Events.NetworkError -> {
                log(TAG) { "Network Error." }
            }
            is IZalvaraMeetSdkEventSource.Events.LogOut -> {
                log(TAG) { "User logged out." }
                // An SDK-reported logout is passed on to the app's logout repository.
                logoutRepo.logout()
            }
            is IZalvaraMeetSdkEventSource.Events.SDKError -> {

                log(TAG) { "SDK Error." }
            }
            is IZalvaraMeetSdkEventSource.Events.LoginFailed -> {
                log(TAG) { "Login Failed." }
            }
            is IZalvaraMeetSdkEventSource.Events.ActivationSuccess -> {
                log(TAG) { "Activation Success." }
                audioVideoCallSDKEnvironment.login {

                }
            }
            is IZalvaraMeetSdkEventSource.Events.ActivationFailed -> {
                log(TAG) { "Activation failed." }
            }

            is IZalvaraMeetSdkEventSource.Events.IncomingCall -> {

                // A new incoming call is dropped while the tracked call is in any state other than
                // NO_CALL. It is accepted when nothing has been tracked yet or the last call has
                // ended.
                if (meetCallEvent != null && meetCallEvent?.callState != IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL) {
                    log(TAG) { "Second incoming Call. Current State: $meetCallEvent" }
                    return@collect
                }

                log(TAG) { "Incoming Call...... $meetCallEvent" }

                val callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING
                val callId = events.callId
                // The caller id is uppercased here and in CallConnectedCometChatLive. Outgoing
                // calls keep the ids from the event's own call details.
                val callerId = events.callerId.uppercase()
                val meetContext = events.callContext
                val meetCallType = events.callType

                // The incoming call replaces any tracked state. Its details are built by
                // `getCallDetails` with state INCOMING and a positional `false` argument.
                meetCallEvent =
                    IZalvaraMeetSdkEventSource.Events.MeetCall.getMeetCallForType(
                        callState,
                        getCallDetails.getCallDetails(
                            callId = callId,
                            callerId = callerId,
                            callState = callState,
                            false,
                            context = meetContext,
                            callType = meetCallType
                        )
                    )

                // The elvis only satisfies the compiler. `meetCallEvent` is a captured var, so it
                // cannot be smart-cast, even though it was just assigned.
                meetCallChannel.send(meetCallEvent ?: return@collect)

            }
            is IZalvaraMeetSdkEventSource.Events.CallRinging -> {

                log(TAG) { "Call ringing." }

                // Ringing only updates a call that already exists. It also sets `hasCallRinged`,
                // which later changes how an end reason is chosen.
                meetCallEvent?.let {
                    val ringingCall = it.copy(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_RINGING,
                        callDetails = it.callDetails.copy(
                            hasCallRinged = true,
                        )
                    )
                    meetCallEvent = ringingCall
                    meetCallChannel.send(ringingCall)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.CallConnecting -> {

                log(TAG) { "Call connecting." }
                meetCallEvent?.let {
                    val connectingCall = it.copy(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTING,
                    )
                    meetCallEvent = connectingCall
                    meetCallChannel.send(connectingCall)
                }
                return@collect
            }

            is IZalvaraMeetSdkEventSource.Events.CallConnected -> {
                // Connected keeps the existing call and marks it as rung. It then starts the
                // shared Timer on the main thread. If no call is tracked, nothing is sent and the
                // timer is not started.
                meetCallEvent?.let {
                    val connectedCall = it.copy(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED,
                        callDetails = it.callDetails.copy(
                            hasCallRinged = true,
                        )
                    )
                    meetCallEvent = connectedCall
                    meetCallChannel.send(connectedCall)

                    withContext(Dispatchers.Main.immediate) {
                        Timer.startTimer()
                    }
                }
            }

            is IZalvaraMeetSdkEventSource.Events.CallConnectedCometChatLive -> {
                log(TAG) { "CallConnectedCometChat...... $meetCallEvent" }

                // This path builds a fresh CALL_CONNECTED call whatever state was tracked before.
                // It does not start the Timer.
                val callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED
                val callId = events.callId
                val callerId = events.callerId.uppercase()
                val meetContext = events.callContext
                val meetCallType = events.callType

                meetCallEvent =
                    IZalvaraMeetSdkEventSource.Events.MeetCall.getMeetCallForType(
                        callState,
                        getCallDetails.getCallDetails(
                            callId = callId,
                            callerId = callerId,
                            callState = callState,
                            false,
                            context = meetContext,
                            callType = meetCallType
                        )
                    )

                meetCallChannel.send(meetCallEvent ?: return@collect)
            }

            is IZalvaraMeetSdkEventSource.Events.RemoteAudioMuted -> {
                // All four mute events follow the same rule. They flip a single flag on the
                // tracked call and resend it. When no call exists, they are ignored.
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        remoteAudioMuted = true
                    )
                    meetCallChannel.send(
                        meetCallEvent ?: return@collect
                    )
                }
                return@collect
            }
            is IZalvaraMeetSdkEventSource.Events.RemoteVideoMuted -> {
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        remoteVideoMuted = true
                    )
                    meetCallChannel.send(
                        meetCallEvent ?: return@collect
                    )
                }
                return@collect
            }
            is IZalvaraMeetSdkEventSource.Events.RemoteAudioUnMuted -> {
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        remoteAudioMuted = false
                    )
                    meetCallChannel.send(
                        meetCallEvent ?: return@collect
                    )
                }
                return@collect
            }
            is IZalvaraMeetSdkEventSource.Events.RemoteVideoUnMuted -> {
                meetCallEvent?.let {
                    meetCallEvent = it.copy(
                        remoteVideoMuted = false
                    )
                    meetCallChannel.send(
                        meetCallEvent ?: return@collect
                    )
                }
                return@collect
            }
            is IZalvaraMeetSdkEventSource.Events.CallQualityChanged -> {
                log(TAG) { "Call quality is $events" }
                meetCallEvent?.let {
                    // `isNetWorkPoor` is true only for BAD quality. Any other quality reading
                    // clears it.
                    meetCallEvent = it.copy(
                        isNetWorkPoor = events.value == IZalvaraMeetSdkEventSource.Events.CallQualityChanged.Quality.BAD
                    )
                    meetCallChannel.send(
                        meetCallEvent ?: return@collect
                    )
                }
                return@collect
            }

            is IZalvaraMeetSdkEventSource.Events.OutgoingCall -> {
                log(TAG) { "Calling user ${events.remoteCalleeId}" }
                // The outgoing call takes the event's call details, overridden with the event's
                // `callId` and context. It then replaces any tracked state without checking
                // whether a call is active.
                meetCallEvent =
                    IZalvaraMeetSdkEventSource.Events.MeetCall.getMeetCallForType(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING,
                        callDetails = events.callDetails.copy(
                            callId = events.callId,
                            context = events.callContext
                        )
                    )
                meetCallEvent?.let {
                    meetCallChannel.send(it)
                    // The service is started after the OUTGOING state has been sent on the
                    // channel.
                    startServiceForZalvaraMeet(it.callDetails)
                }
                return@collect
            }
            is IZalvaraMeetSdkEventSource.Events.MissedCall -> {
                log(TAG) { "Missed Call $events" }
                meetCallEvent?.let {
                    // A missed-call event counts only if it refers to the tracked call's id.
                    // Otherwise it is ignored.
                    if (it.callDetails?.callId == events.callId) {
                        // Like every ending below, this sends two states in sequence. First comes
                        // the terminal one (here CALL_MISSED), then the same call reset to
                        // NO_CALL. A new incoming call is accepted only after that reset.
                        val missedCall = it.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_MISSED
                        )
                        meetCallChannel.send(missedCall)
                        meetCallEvent =
                            it.copy(
                                callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL
                            )
                        meetCallChannel.send(meetCallEvent ?: return@collect)
                    }
                }
            }
            is IZalvaraMeetSdkEventSource.Events.RemoteBusy -> {
                log(TAG) { "Busy" }
                meetCallEvent?.let {
                    // Busy records the event's end reason and marks the call as rung and
                    // remote-busy. It then resets to NO_CALL.
                    val busyCall = it.copy(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY,
                        callDetails = it.callDetails.copy(
                            endReason = events.endReason,
                            hasCallRinged = true,
                            isRemoteBusy = true
                        )
                    )
                    meetCallChannel.send(busyCall)
                    meetCallEvent =
                        it.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL
                        )
                    meetCallChannel.send(
                        meetCallEvent?: return@collect
                    )
                }
            }
            is IZalvaraMeetSdkEventSource.Events.VideoCallTerminated -> {
                log(TAG) { "CallTerminated" }
                meetCallEvent?.let {
                    val terminatedCall = it.copy(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_TERMINATED,
                        callDetails = it.callDetails.copy(
                            endReason = events.endReason,
                        )
                    )
                    // Terminated carries the event's end reason and then resets to NO_CALL.
                    meetCallChannel.send(terminatedCall)
                    meetCallEvent =
                        it.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL
                        )
                    meetCallChannel.send(
                        meetCallEvent ?: return@collect
                    )
                }
                // The Timer is stopped even when no call was tracked.
                withContext(Dispatchers.Main.immediate) {
                    Timer.stopTimer()
                }
            }

            is IZalvaraMeetSdkEventSource.Events.VideoCallEndedMigrated -> {
                meetCallEvent?.let {
                    // The end is applied only when its call id matches the tracked call. The Timer
                    // is stopped only in that case too.
                    if (it.callDetails?.callId == events.callId) {
                        log(TAG) { "Video call Ended $events" }
                        // The end reason is chosen in two steps. First, a call that rang but never
                        // reached CALL_CONNECTED becomes "declined"; otherwise the event's reason
                        // is kept. Then `getCometEndReason` can override that by call status. For
                        // example, if the state is CALL_RINGING with `hasCallRinged` true and the
                        // status is "unanswered", the result is "noanswer". If the status is null,
                        // it is "declined". A connected call with status "rejected" also gives
                        // "declined".
                        val endedCall = it.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_ENDED,
                            callDetails = it.callDetails.copy(
                                endReason = getCometEndReason(
                                    events.callStatus,
                                    if (it.callDetails.hasCallRinged && (it.callState != IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED)) "declined" else events.endReason
                                )
                            )
                        )
                        meetCallChannel.send(endedCall)
                        meetCallEvent =
                            it.copy(callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL)
                        meetCallChannel.send(meetCallEvent ?: return@collect)

                        withContext(Dispatchers.Main.immediate) {
                            Timer.stopTimer()
                        }
                    }
                }
            }

            is IZalvaraMeetSdkEventSource.Events.NoAnswer -> {
                log(TAG) { "Call NoAnswer." }
                meetCallEvent?.let {
                    // No-answer is reported with state CALL_BUSY plus the event's end reason, so
                    // consumers tell it apart from a real busy only by that reason. Unlike
                    // RemoteBusy, it does not set `hasCallRinged` or `isRemoteBusy`.
                    val endedCall = it.copy(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY,
                        callDetails = it.callDetails.copy(
                            endReason = events.endReason,
                        )
                    )
                    meetCallChannel.send(endedCall)
                    meetCallEvent =
                        it.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL
                        )
                    meetCallChannel.send(
                        meetCallEvent ?: return@collect
                    )
                }
            }
            else -> {

            }
        }
    }
}

private suspend fun ZalvaraCometChatLiveManager.startServiceForZalvaraMeet(
    callDetails: CallDetails,
) {
    // A foreground notification service is started only for ZalvaraMeet calls. Other contexts start
    // nothing.
    if (callDetails.callContext == CallContext.ZalvaraMeet) {
        // Building the intent and starting the service run on the app's main dispatcher.
        withContext(appCoroutineDispatchers.main) {
            val notificationIntent =
                Intent(appContext, MeetNotificationMigratedService::class.java)
            // The call details are attached under the "call_details" key. Whatever reads them from
            // the intent must use the same key.
            notificationIntent.putExtra(
                "call_details",
                callDetails
            )
            // On Android 8.0 and later, this starts the service as a foreground service. The
            // service must then call `startForeground` promptly, or the system stops it.
            ContextCompat.startForegroundService(appContext, notificationIntent)
            notificationIntent
        }
    }
}
