package app.profession

import kotlinx.serialization.Serializable

/**
 * Body and answer of a complete-your-profile update: the profession or the education details
 * entered on a profile-completion card. A part the card did not fill stays null.
 */
@Serializable
data class CompleteProfileData(
    var profession: Profession? = null,
    var education: EducationDetails? = null
)
