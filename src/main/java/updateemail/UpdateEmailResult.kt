package updateemail

/** How sending a new address ended. */
sealed class UpdateEmailResult

object UpdateEmailSuccess : UpdateEmailResult()

object UpdateEmailLimitExhausted : UpdateEmailResult()

/** The backend refused the address; [errorText] says why. */
data class UpdateEmailAlreadyVerified(val errorText: String?) : UpdateEmailResult()
