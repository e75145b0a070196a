/*
 * Base for screen states. The defaults mean no error, not loading and input enabled. Subclasses
 * change them through constructor arguments, and getErrorText can be overridden.
 */
package emailverify

sealed class EmailVerificationState(
    private val errorText: String? = null,
    private val loading: Boolean = false,
    private val inputEnable: Boolean = true
) : EmailVerificationUiState() {
    open fun getErrorText(): String? {
        return errorText
    }

    fun isInputEnabled(): Boolean {
        return inputEnable
    }

    fun isLoading(): Boolean {
        return loading
    }
}
