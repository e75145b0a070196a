package drconfirmemail

/** The confirm button: tappable or not. */
open class DrConfirmEmailState(val enabled: Boolean)

/** The address was sent. */
object DrConfirmEmailStateSent : DrConfirmEmailState(enabled = false)

/** One-off events of the confirm button; its view model sends none. */
sealed class DrConfirmEmailEvent
