package com.zalvara.android.feature.chat.meet.data

import android.os.Parcelable
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import kotlinx.parcelize.Parcelize

/**
 * One call as the app tracks it: its id, the other member, its kind and context, and how it is
 * going (whether it rang, why it ended, whether the other side was busy). Travels to the call
 * notification service as an intent extra.
 */
@Parcelize
data class CallDetails(
    val callId: String,
    val callerId: String,
    val callState: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState,
    val profileCallDetails: ProfileCallDetails,
    val callType: CallType = CallType.Video,
    val callContext: CallContext = CallContext.ZalvaraMeet,
    val isBlurred: Boolean = false,
    val hasCallRinged: Boolean = false,
    val endReason: String? = null,
    val remoteBusy: Boolean = false
) : Parcelable
