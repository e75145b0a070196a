package emailverify

/** The typed address is not one; [errorText] says why. Nothing is sent. */
data class InputError(
    private val errorText: String?
) : EmailVerificationState(errorText)
