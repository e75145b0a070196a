package emailverify

// While the address is sent, with input disabled
object Loading : EmailVerificationState(loading = true, inputEnable = false)
