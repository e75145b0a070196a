/*
 * Actions from the screen that are passed to the view model's onAction.
 */
package emailverify

sealed class EmailVerificationAction {
    object Initialize: EmailVerificationAction()
    object Seen: EmailVerificationAction()
    data class ConfirmCta(val email: String) : EmailVerificationAction()
}
