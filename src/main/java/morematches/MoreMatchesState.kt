package morematches

/** What the more-matches switch is doing: switching ([LoadingState]), done ([HiddenState]) or failed. */
sealed class MoreMatchesState

object LoadingState : MoreMatchesState()

object HiddenState : MoreMatchesState()

data class ErrorState(val message: String?) : MoreMatchesState()
