/*
 * Wraps the call type the resolver chose for a request.
 */
package app.calltype

import com.zalvara.android.feature.chat.meet.receivers.CallType

data class ResponseDTO(
    val callType: CallType
)
