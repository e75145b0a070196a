package app.broadcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide broadcast channel: any part of the app may announce a change (for example after a
 * profile action) and the listings that observe it refresh.
 */
class GlobalBroadcast {

    private val broadcasts = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Announces [message] to everyone observing; dropped when no one is. */
    fun broadcast(message: String) {
        broadcasts.tryEmit(message)
    }

    fun observeBroadcasts(): Flow<String> = broadcasts.asSharedFlow()
}
