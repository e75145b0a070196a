/*
 * A function object that takes a Long and ignores it, for no-op callbacks.
 */
package matches.listing.viewmodel

internal object NoOpLongSink : (Long) -> Unit {
    override fun invoke(p1: Long) = Unit
}
