package com.zalvara.android.feature.chat.meet

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.SharedFlow

/**
 * The meet call manager: it takes the call SDK's events on [sdkEventChannel] and gives the call
 * screens the current call on [meetScreenEvents], which replays the latest state.
 */
interface IZalvaraMeetManager {
    val sdkEventChannel: SendChannel<IZalvaraMeetSdkEventSource.Events>
    val meetScreenEvents: SharedFlow<IZalvaraMeetSdkEventSource.Events.MeetCall>
}
