/*
 * Handlers report through canHandle which maps they accept, and process a map when invoked, which
 * may suspend.
 */
package app.tracking

interface TrackingHandler {

    fun canHandle(data: Map<String, Any>): Boolean
    suspend operator fun invoke(data: Map<String, Any>)
}
