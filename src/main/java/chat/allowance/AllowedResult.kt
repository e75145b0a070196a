/*
 * Outcome where chat is permitted, keeping the reply code and printing as Allowed.
 */
package chat.allowance

data class AllowedResult(override val code: String) : CodedAllowResult(code) {
    override fun toString() = "Allowed(code=$code)"
}
