/*
 * Carries the raw type string that the resolver compares against.
 */
package app.calltype

data class RequestDTO(
    val type: String
)
