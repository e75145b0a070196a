/*
 * Posts an incoming-call notification when a push message carries a call message from the chat
 * library. onRemoteMessage runs only while getAbcToken is not empty, and turns the message's JSON
 * into a BaseMessage. For a Call it registers a listener that removes the notification if the
 * caller cancels. Then, only for an incoming audio or video alert, it starts a coroutine that
 * loads the caller's details. That coroutine adds Decline and Accept actions, sends an
 * IncomingCall event, plays the ringing tone and posts the notification under id 3144, the id the
 * cancel listener removes.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.meet.toDisplayName
import com.cometchat.pro.core.Call
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.helpers.CometChatHelper
import com.cometchat.pro.models.BaseMessage
import com.cometchat.pro.models.TransientMessage
import com.google.firebase.messaging.RemoteMessage
import com.muslimshaadi.android.R
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.VideoCallSoundManager
import com.zalvara.android.feature.chat.meet.cometChat.TransientMessageType
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.zalvara.android.service.fcm.CallNotificationAction
import com.zalvara.android.utils.ImageUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The zalvaraMeetManager provider is resolved with get() only when the IncomingCall event is sent,
 * not when this object is constructed.
 */
class CometChatCallNotification(
    val getProfilesForCall: GetProfilesForCall,
    private val audioVideoCallSDKEnvironment: AudioVideoCallSDKEnvironment,
    private val preferenceHelper: IPreferenceHelper,
    val zalvaraMeetManager: Provider<IZalvaraMeetManager>,
    val ZalvaraMeetRebrandingExperiment: ExperimentBucket
) {
    /**
     * A Video call opens VideoCallActivity; any other CallType opens VoiceCallActivity.
     */
    private fun createCallActivityIntent(context: Context, callDetails: CallDetails): Intent =
        if (callDetails.callType == CallType.Video) Intent(context, VideoCallActivity::class.java)
        else Intent(context, VoiceCallActivity::class.java)

    /**
     * This is the intent behind the Accept action. It carries "Accept" as its action extra, and
     * the two activities can use that to tell it apart from the "Incoming" intent built in
     * buildIncomingPendingIntent.
     */
    private fun buildAcceptIntent(context: Context, callDetails: CallDetails) =
        createCallActivityIntent(context, callDetails).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            // Both the key and the value are VideoCallActivity's simple name, even when the target
            // is VoiceCallActivity.
            putExtra(VideoCallActivity::class.java.simpleName, VideoCallActivity::class.java.simpleName)
            putExtra("action", "Accept")
            putExtra("call_details", callDetails)
        }

    private fun defaultAvatarResource(gender: GenderEnum): Int = when (gender) {
        GenderEnum.MALE -> R.drawable.action_male_profile
        GenderEnum.FEMALE -> R.drawable.action_female_profile
    }

    /**
     * Only http or https URLs are fetched through ImageUtils.getBitmap. Any other value, such as a
     * local file path, falls back to the default drawable for the caller's gender.
     */
    private fun loadAvatarBitmap(context: Context, imgUrl: String, gender: GenderEnum): Bitmap? {
        val isWebProfilePic = URLUtil.isHttpUrl(imgUrl) || URLUtil.isHttpsUrl(imgUrl)
        return if (!isWebProfilePic) {
            BitmapFactory.decodeResource(context.resources, defaultAvatarResource(gender))
        } else {
            ImageUtils.getBitmap(imgUrl)
        }
    }

    /**
     * Sends the JSON {"message": messageType} as a transient message to the user receiver with the
     * sender's uid lowercased. The profile lookup in onRemoteMessage upper-cases the same uid
     * instead.
     */
    private fun sendTransientMessage(messageType: String, senderUID: String) {
        val transientMessageDetail = JSONObject()
        transientMessageDetail.put("message", messageType)

        val transientMessage = TransientMessage(
            senderUID.lowercase(), "user", transientMessageDetail
        )
        CometChat.sendTransientMessage(transientMessage)
    }

    /**
     * This intent is used as the full-screen intent on Android O and later, and as the content
     * intent before that. Request code 500 with FLAG_CANCEL_CURRENT means a new call's intent
     * replaces the extras of any earlier one.
     */
    private fun buildIncomingPendingIntent(context: Context, callDetails: CallDetails): PendingIntent {
        val incomingIntent = createCallActivityIntent(context, callDetails).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            putExtra(VideoCallActivity::class.java.simpleName, VideoCallActivity::class.java.simpleName)
            putExtra("action", "Incoming")
            putExtra("call_details", callDetails)
        }
        return PendingIntent.getActivity(
            context,
            500,
            incomingIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The notification's title is used as the intent action, so the Decline broadcast reaches
     * CallNotificationAction with action "Decline". It also carries the session id, the message
     * type and the sender uid.
     */
    private fun buildActionIntent(
        context: Context, title: String?, baseMessage: BaseMessage, sessionID: String?
    ): Intent {
        val type = baseMessage.type
        val uid = baseMessage.sender.uid
        val intent = Intent(context, CallNotificationAction::class.java)
        intent.putExtra("sessionId", sessionID)
        intent.putExtra("type", type)
        intent.putExtra("uid", uid)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = title
        return intent
    }

    private fun registerCallListener(context: Context, call: Call?) {
        // Nothing is registered when there is no call or the call SDK reports that no one is
        // logged in.
        if (call != null && audioVideoCallSDKEnvironment.isLoggedIn) {
            // Once the socket is connected, tell the caller that this device is ringing
            audioVideoCallSDKEnvironment.handleSocketConnection {
                sendTransientMessage(TransientMessageType.RINGING.type, call.sender.uid)
            }
            CometChat.addCallListener(
                "CometChatCallNotificaiton",
                object : CometChat.CallListener() {

                    // When the caller cancels, the chat connection is closed and the notification
                    // posted under 3144 in onRemoteMessage is removed.
                    override fun onIncomingCallCancelled(call: Call) {
                        CometChat.disconnect()
                        val notificationManager = NotificationManagerCompat.from(context)
                        notificationManager.cancel(3144)
                    }

                    override fun onIncomingCallReceived(call: Call) {}

                    override fun onOutgoingCallAccepted(call: Call) {}

                    override fun onOutgoingCallRejected(call: Call) {}
                }
            )
        }
    }

    /**
     * Suppresses the lint warning for posting a notification without a runtime permission check.
     */
    @SuppressLint("MissingPermission")
    fun onRemoteMessage(context: Context, remoteMessage: RemoteMessage) {
        // Push messages are ignored entirely while getAbcToken returns an empty value.
        if (preferenceHelper.getAbcToken().isNotEmpty()) {
            var baseMessage: BaseMessage? = null
            var call: Call? = null
            var isCall = false

            // If the "message" payload is not valid JSON, the exception is only printed and
            // baseMessage stays null, so nothing further happens.
            try {
                if (remoteMessage.getData().get("message") != null) {
                    baseMessage = CometChatHelper.processMessage(
                        JSONObject(
                            remoteMessage.getData().get("message") ?: "",
                        )
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Only a Call sets isCall. Other message types still get a builder below, but nothing
            // is posted for them.
            if (baseMessage is Call) {
                isCall = true
                call = baseMessage
            }

            if (baseMessage != null) {
                try {
                    // This is a var because bucket B replaces it with the caller's name inside the
                    // coroutine.
                    var title = "Brightmatch Call"
                    val notiBuilder = NotificationCompat.Builder(
                        context, "314"
                    )
                        .setSmallIcon(R.drawable.ic_zalvara_meet_notification)
                        .setContentTitle(title)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setColor(context.resources.getColor(R.color.colorPrimary))
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setSound(
                            RingtoneManager.getDefaultUri(
                                RingtoneManager.TYPE_NOTIFICATION
                            )
                        )

                    // 12 is the request code for the Accept pending intent, not the notification
                    // id, which is 3144.
                    val id = 12

                    // The NotificationManager comes from the application singleton rather than
                    // from the passed context.
                    val mNotifyMgr = MyApplication.getInstance().getSystemService(
                        Context.NOTIFICATION_SERVICE
                    ) as NotificationManager

                    if (isCall) {
                        registerCallListener(context, call)
                        // The group key becomes "group_idCall".
                        notiBuilder.setGroup("group_id" + "Call")

                        // Only these two exact alert strings lead to a visible notification. Any
                        // other call message only registers the cancel listener.
                        if (remoteMessage.getData().get("alert") == "Incoming audio call" || remoteMessage.getData()
                                .get("alert") == "Incoming video call"
                        ) {
                            // Load the caller's profile, then show the incoming call notification
                            GlobalScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                                call?.let {
                                    // The sender uid is upper-cased for the profile lookup. A call
                                    // type of "video" maps to CallType.Video; anything else maps
                                    // to Voice.
                                    val profilesForCall = getProfilesForCall.getCallDetails(
                                        it.sessionId,
                                        it.sender.uid.uppercase(),
                                        IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING,
                                        isBlurred = false,
                                        callType = if (it.type == "video") CallType.Video else CallType.Voice,
                                        callContext = CallContext.ZalvaraMeet
                                    )

                                    val action1Intent = buildActionIntent(
                                        context, "Decline", baseMessage, call?.sessionId
                                    )
                                    val acceptIntent: Intent = buildAcceptIntent(context, profilesForCall)

                                    // Putting the accept intent on a task stack with its parent
                                    // gives the opened call activity a back stack.
                                    val stackBuilder = TaskStackBuilder.create(context)
                                    stackBuilder.addNextIntentWithParentStack(acceptIntent)

                                    // FLAG_CANCEL_CURRENT replaces the earlier pending intent with
                                    // request code 12, so Accept always carries the newest call
                                    // details.
                                    val acceptPendingIntent = stackBuilder.getPendingIntent(
                                        id, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    )
                                    // Decline is a broadcast to CallNotificationAction with
                                    // request code 133, not an activity launch.
                                    val declinePendingIntent = PendingIntent.getBroadcast(
                                        context,
                                        133,
                                        action1Intent,
                                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    )

                                    notiBuilder.setAutoCancel(false)
                                    notiBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                                    // The ringtone sound replaces the notification sound set on
                                    // the builder above.
                                    notiBuilder.setSound(
                                        RingtoneManager.getDefaultUri(
                                            RingtoneManager.TYPE_RINGTONE
                                        )
                                    )

                                    // Decline is added before Accept, so it appears first among
                                    // the notification's actions.
                                    notiBuilder.addAction(
                                        NotificationCompat.Action(
                                            0, "Decline", declinePendingIntent
                                        )
                                    )
                                    notiBuilder.addAction(
                                        NotificationCompat.Action(
                                            0, "Accept", acceptPendingIntent
                                        )
                                    )
                                    // This is the default text: "Incoming <display name of the
                                    // call type> Call from <caller name>".
                                    var description = "Incoming ${profilesForCall.callType.toDisplayName()} Call from ${profilesForCall.profileCallDetails.profileName}"

                                    // In bucket B the title becomes the caller's name, and the
                                    // description comes from a string resource given the
                                    // lowercased enum name. For example, CallType.Video gives
                                    // "video".
                                    if (ZalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                                        title = profilesForCall.profileCallDetails.profileName
                                        description = context.getString(
                                            R.string.meet_incoming_notification_description,
                                            profilesForCall.callType.name.lowercase()
                                        )
                                    }

                                    notiBuilder.setContentTitle(title)
                                    notiBuilder.setContentText(description)

                                    val largeIcon =
                                        loadAvatarBitmap(
                                            context,
                                            profilesForCall.profileCallDetails.profilePic,
                                            profilesForCall.profileCallDetails.profileGender
                                        )

                                    notiBuilder.setLargeIcon(largeIcon)
                                    // An ongoing notification cannot be swiped away. It is removed
                                    // through cancel(3144) in the call listener.
                                    notiBuilder.setOngoing(true)
                                    // The pattern alternates waiting and vibrating durations in
                                    // milliseconds, starting with a wait.
                                    notiBuilder.setVibrate(
                                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                                    )

                                    // Sends the event before the notification is posted, with the
                                    // sender uid as received rather than upper-cased.
                                    zalvaraMeetManager.get().sdkEventChannel.send(
                                        IZalvaraMeetSdkEventSource.Events.IncomingCall(
                                            it.sessionId,
                                            it.sender.uid,
                                            0L,
                                            callType = if (it.type == "video") CallType.Video else CallType.Voice,
                                            callContext = CallContext.ZalvaraMeet
                                        )
                                    )

                                    // From Android O the incoming screen is set as a full-screen
                                    // intent with high priority. Before O it only opens when the
                                    // notification is tapped.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        notiBuilder.setFullScreenIntent(
                                            buildIncomingPendingIntent(context, profilesForCall), true
                                        )
                                    } else {
                                        notiBuilder.setContentIntent(
                                            buildIncomingPendingIntent(context, profilesForCall)
                                        )
                                    }
                                    // The tone is played here in addition to the ringtone set as
                                    // the notification's sound.
                                    VideoCallSoundManager(context).playRingingTone()
                                    mNotifyMgr.notify(3144, notiBuilder.build())
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
