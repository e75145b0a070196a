/*
 * Outcome where chat is refused, keeping the reply code that led to the refusal.
 */
package chat.allowance

data class NotAllowedResult(override val code: String) : CodedAllowResult(code) {
    override fun toString() = "NotAllowed(code=$code)"
}
