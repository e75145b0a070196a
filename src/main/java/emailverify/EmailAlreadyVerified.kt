/*
 * Error state for an address that is already verified, carrying its own text.
 */
package emailverify

data class EmailAlreadyVerified(
    private val errorText: String?
): EmailVerificationState(errorText) {

    override fun getErrorText(): String? {
        return errorText
    }

}
