package emailverify

import apiclient.ErrorMessages

// A failed send, whatever its cause
object GenericError : EmailVerificationState(errorText = ErrorMessages.GENERIC)
