package emailverify

/**
 * What the daily email page shows: the address to start from ([InitialState]) or the state of the
 * member's attempt ([EmailVerificationState]).
 */
sealed class EmailVerificationUiState
