/*
 * Screen state for MoreMatchesViewModel; Initial is its only and starting value.
 */
package ju0

sealed class MoreMatchesState {
    object Initial : MoreMatchesState()
}
