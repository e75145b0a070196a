package calltoaction

import error.ErrorDetails

data class PhotoRequestResponse(
    val success: Boolean,
    val error: ErrorDetails? = null
) {
    /**
     * String form is labelled ResponseDTO rather than the class name.
     */
    override fun toString(): String = "ResponseDTO(success=$success, error=$error)"

    /** An error code the backend puts in [ErrorDetails.code]. */
    data class ErrorCode(val value: String)

    companion object {
        /** A photo request refused because the member has no premium stars left. */
        val INSUFFICIENT_PREMIUM_STAR = ErrorCode("insufficient_premium_star")
    }
}
