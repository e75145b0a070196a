package app.profile.banner

import kotlinx.coroutines.flow.Flow

/**
 * Lets a listing follow the app-wide broadcasts (GlobalBroadcastBackPort adapts GlobalBroadcast
 * to it).
 */
interface GlobalBroadcastPort {
    fun subscribe(): Flow<GlobalBroadcastEvent>
}
