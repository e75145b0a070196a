/*
 * Single-method contract for reporting an event name together with its trigger.
 */
package app.tracking3

interface EventTracker {
    fun trackEvent(eventName: String, trigger: String)
}
