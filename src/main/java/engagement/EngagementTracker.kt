package engagement

import app.tracking.TrackingHandler
import app.tracking.filterNotNullValues
import errorlogging.ErrorLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tracking.LogTracker
import tracking.Tracker

/**
 * The app's tracker: each event is written to the device log, then handed, without its null
 * values, to every handler that takes it, each on its own coroutine; a handler's failure goes to
 * [iErrorLogger] and stops neither the caller nor the other handlers.
 */
class EngagementTracker(
    private val handlers: Set<TrackingHandler>,
    private val iErrorLogger: ErrorLogger,
    dispatcher: CoroutineDispatcher,
) : Tracker {

    private val log = LogTracker()
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun invoke(data: Map<String, Any?>) {
        log(data)
        val event = data.filterNotNullValues()
        handlers.forEach { handler ->
            scope.launch {
                try {
                    if (handler.canHandle(event)) handler(event)
                } catch (e: Exception) {
                    iErrorLogger.log(e)
                }
            }
        }
    }
}
