package ctastate

/**
 * What happens to a card's call-to-action area: for now the outcomes of the confirmation dialog
 * a call to action may open.
 */
sealed class CtaUiState {

    /** Something the member did. */
    sealed class Event : CtaUiState() {

        /** The member's answer to the confirmation dialog. */
        sealed class Dialog : Event() {
            object Confirmed : Dialog()
            object Completed : Dialog()
            object Cancelled : Dialog()
        }
    }
}
