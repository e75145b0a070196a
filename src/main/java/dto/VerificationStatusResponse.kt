package dto

import kotlinx.serialization.Serializable

/** The member's email address on the backend and whether it is confirmed. */
@Serializable
data class VerificationStatusResponse(val email: String, val verified: Boolean)
