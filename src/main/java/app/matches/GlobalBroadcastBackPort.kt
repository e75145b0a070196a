/*
 * Turns the GlobalBroadcast stream into GlobalBroadcastEvent values, dropping each message's
 * content so subscribers learn only that a broadcast arrived, once per upstream emission.
 */
package app.matches

import app.broadcast.GlobalBroadcast
import app.profile.banner.GlobalBroadcastEvent
import app.profile.banner.GlobalBroadcastPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adapter bridging GlobalBroadcast → GlobalBroadcastEvent: every broadcast message maps to GlobalBroadcastEvent.Default.
 */
class GlobalBroadcastBackPort(
    private val globalBroadcast: GlobalBroadcast,
) : GlobalBroadcastPort {

    override fun subscribe(): Flow<GlobalBroadcastEvent> =
        globalBroadcast.observeBroadcasts().map {
            GlobalBroadcastEvent.Default
        }
}
