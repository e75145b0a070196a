package app.profession

import kotlinx.serialization.Serializable

/**
 * The education part of a complete-your-profile update; the card fills in the college.
 */
@Serializable
data class EducationDetails(
    var college: String? = null
)
