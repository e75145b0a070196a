package dto

import kotlinx.serialization.Serializable

/** The address a confirmation mail went to, and whether it is confirmed. */
@Serializable
data class VerifyEmailResponse(val email: String, val verified: Boolean)
