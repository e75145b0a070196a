/*
 * A function object that takes a Long and ignores it, for no-op callbacks.
 */
package matches.listing.viewmodel

internal object NoOpLongHandler : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
