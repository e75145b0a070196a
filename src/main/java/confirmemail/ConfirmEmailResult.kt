package confirmemail

/** How a confirm ended. */
sealed class ConfirmEmailResult

object ConfirmEmailSuccess : ConfirmEmailResult()

object ConfirmEmailFailure : ConfirmEmailResult()
