/*
 * First state, holding the stored member email, or an empty string when none.
 */
package emailverify

data class InitialState(
    val email: String
): EmailVerificationUiState()
