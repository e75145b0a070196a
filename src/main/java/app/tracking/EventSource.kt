/*
 * Exposes one string value for an event source.
 */
package app.tracking

interface EventSource {

    val value: String
}
