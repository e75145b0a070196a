/*
 * Functional interface with one no-argument onChanged method, so a lambda can implement it.
 */
package app.events

internal fun interface Callback2 {
    fun onChanged()
}
