/*
 * Sealed actions that MoreMatchesViewModel.add handles with an exhaustive when.
 */
package ju0

sealed class MoreMatchesAction {

    data class ToggleMostPreferred(val enabled: Boolean) : MoreMatchesAction()
}
