/*
 * Wires the meet call pipeline. Events sent to sdkEventChannel are consumed by one coroutine and
 * handed to SdkEventHandlerCollector, which sends MeetCall states into a private channel. A second
 * coroutine forwards that channel into meetScreenEvents. Both coroutines start at construction on
 * Dispatchers.Default.
 */
package com.zalvara.android.feature.chat.meet.cometChat

import app.session.LogoutListener
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * The meet call manager over the CometChat SDK: the SDK's events, in the order they are sent, go
 * through [SdkEventHandlerCollector], and each call state it sends reaches [meetScreenEvents].
 */
class ZalvaraCometChatMeetManager(
    val audioVideoCallSDKEnvironment: AudioVideoCallSDKEnvironment,
    val logoutRepo: LogoutListener,
    val getCallDetails: GetProfilesForCall
) : IZalvaraMeetManager {

    /**
     * Log tag that the handler functions in MeetCallHandlers read through the manager.
     */
    val TAG = "ZalvaraCometChatMeetManager"

    /**
     * Unlimited capacity, so send never suspends and events are held until the collector takes
     * them.
     */
    override val sdkEventChannel = Channel<IZalvaraMeetSdkEventSource.Events>(Channel.UNLIMITED)

    /**
     * replay = 1 lets a call screen that subscribes late still get the latest call state.
     */
    override val meetScreenEvents = MutableSharedFlow<MeetCall>(replay = 1)

    /**
     * The collector's sends land here without waiting, even while meetScreenEvents' subscribers
     * are slow.
     */
    private val meetCallChannel = Channel<MeetCall>(Channel.UNLIMITED)

    init {
        // SupervisorJob keeps a failure in one of the two coroutines from cancelling the other.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.launch {
            // consumeAsFlow may be collected only once, and events are handled one at a time in
            // send order; the collector gets a fresh, empty Ref.ObjectRef as its own holder.
            sdkEventChannel.consumeAsFlow().collect(SdkEventHandlerCollector(this@ZalvaraCometChatMeetManager, Ref.ObjectRef(), meetCallChannel))
        }
        // Each MeetCall taken from the channel is emitted to meetScreenEvents and becomes the
        // replayed state.
        scope.launch { meetCallChannel.consumeAsFlow().collect(meetScreenEvents) }
    }
}
