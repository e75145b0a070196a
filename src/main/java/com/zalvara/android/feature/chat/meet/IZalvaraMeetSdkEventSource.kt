/*
 * Declares the event vocabulary the call SDK layer and the meet manager share. One-off signals are
 * singleton objects; events that carry data are data classes, compared by value. MeetCall is
 * itself an Events subtype, so SDK events and the screens' call state travel as one type through
 * the same channels.
 */
package com.zalvara.android.feature.chat.meet

import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * A source of events from the audio/video call SDK. [Events] are what the SDK reports (session,
 * incoming and outgoing calls, call progress, the remote side's media and call quality);
 * [Events.MeetCall] is the app's running picture of the current call, built from them.
 */
interface IZalvaraMeetSdkEventSource {

    /**
     * Sealed, so every event kind is declared here; adding one makes any exhaustive when over
     * Events fail to compile until it handles the new kind.
     */
    sealed class Events {

        /**
         * Session and setup signals carry no data; as objects each has a single instance and is
         * matched by identity.
         */
        object SdkInitialized : Events()
        object LoginSuccess : Events()
        object LoginFailed : Events()
        object LogOut : Events()
        object NetworkError : Events()
        object SDKError : Events()
        object ActivationSuccess : Events()
        object ActivationFailed : Events()
        object PermissionsMissing : Events()

        /**
         * An incoming call carries only ids, kind and context, the same fields GetProfilesForCall
         * takes to build a CallDetails with the caller's name and photo.
         */
        data class IncomingCall(
            val callId: String,
            val callerId: String,
            val receivedAt: Long,
            val callType: CallType,
            val callContext: CallContext
        ) : Events()

        /**
         * Unlike IncomingCall, an outgoing call arrives with its CallDetails already built.
         */
        data class OutgoingCall(
            val remoteCalleeId: String,
            val callId: String,
            val callContext: CallContext,
            val callDetails: CallDetails
        ) : Events()

        /**
         * Same as OutgoingCall but without a callId.
         */
        data class OutgoingGamifiedCall(
            val remoteCalleeId: String,
            val callContext: CallContext,
            val callDetails: CallDetails
        ) : Events()

        object CallRinging : Events()
        object CallConnecting : Events()
        object CallConnected : Events()
        object CallConnectedCometChat : Events()
        object CallUserUpdatedCometChat : Events()

        /**
         * Unlike the plain connected objects above, this one carries the call's ids, kind and
         * context.
         */
        data class CallConnectedCometChatLive(
            val callId: String,
            val callerId: String,
            val callType: CallType,
            val callContext: CallContext
        ) : Events()

        data class MissedCall(val callId: String) : Events()
        /**
         * RemoteBusy, NoAnswer and VideoCallTerminated each hold an optional endReason that may be
         * null.
         */
        data class RemoteBusy(val endReason: String?) : Events()
        data class NoAnswer(val endReason: String?) : Events()
        data class VideoCallTerminated(val endReason: String?) : Events()

        /**
         * Carries both callStatus and endReason; getCometEndReason turns a callStatus of
         * "rejected" into "declined" and "unanswered" into "noanswer", and otherwise keeps
         * endReason.
         */
        data class VideoCallEndedMigrated(
            val callId: String,
            val callStatus: String?,
            val endReason: String?
        ) : Events()

        /**
         * These four toggles concern the remote side's media, which MeetCall keeps as isAudioMuted
         * and isVideoMuted.
         */
        object RemoteAudioMuted : Events()
        object RemoteAudioUnMuted : Events()
        object RemoteVideoMuted : Events()
        object RemoteVideoUnMuted : Events()

        /**
         * MeetCall keeps the quality only as the boolean isPoorQuality.
         */
        data class CallQualityChanged(val value: Quality) : Events() {
            enum class Quality {
                GOOD,
                BAD
            }
        }

        /** The current call: its state and details, the remote side's media and the call quality. */
        data class MeetCall(
            val callState: CallState,
            val callDetails: CallDetails,
            val isAudioMuted: Boolean = false,
            val isVideoMuted: Boolean = false,
            val isPoorQuality: Boolean = false
        ) : Events() {

            /**
             * NO_CALL is the idle state; the others cover a call being offered (INCOMING,
             * OUTGOING, CALL_GAMIFIED), its progress through ringing and connecting, and the ways
             * it can end.
             */
            enum class CallState {
                NO_CALL,
                INCOMING,
                OUTGOING,
                CALL_GAMIFIED,
                CALL_RINGING,
                CALL_CONNECTING,
                CALL_CONNECTED,
                CALL_MEMBER_UPDATED,
                CALL_USER_UPDATED,
                CALL_DECLINED,
                CALL_NO_ANSWER,
                CALL_BUSY,
                CALL_MISSED,
                CALL_ENDED,
                CALL_TERMINATED
            }

            /**
             * The factory always builds a MeetCall with the mute and quality flags at false; the
             * return type is still nullable, so callers must handle null.
             */
            companion object {
                /** The call in [callState] with [callDetails]. */
                fun getMeetCallForType(callState: CallState, callDetails: CallDetails): MeetCall? =
                    MeetCall(callState, callDetails)
            }
        }
    }
}
