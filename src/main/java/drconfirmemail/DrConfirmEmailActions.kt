package drconfirmemail

/** What the daily email page's confirm button is asked to do. */
sealed class DrConfirmEmailActions {
    sealed class Event : DrConfirmEmailActions() {
        object Initialize : Event()
        object ConfirmClicked : Event()
        object CancelClicked : Event()
    }
}
