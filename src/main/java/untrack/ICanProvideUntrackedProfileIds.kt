package untrack

import app.launch.processor.LaunchAppProcessor
import app.session.LogoutListener

/**
 * Remembers, per tracking event, which profile ids were already sent, so a profile is tracked at
 * most once per event type. A logout forgets them.
 */
interface ICanProvideUntrackedProfileIds : LogoutListener, LaunchAppProcessor {

    fun getTrackedProfileIds(event: String): Set<String>

    fun addTrackedProfileIds(event: String, profileIds: List<String>)
}
