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
}
