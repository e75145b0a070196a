package emailverify

/** One-off events of the daily email page; its view model sends none. */
sealed class EmailVerificationEvent
