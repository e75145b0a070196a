package emailverify

// Shown after a successful attempt, with input disabled
object Idle : EmailVerificationState(inputEnable = false)
