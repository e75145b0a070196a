package com.zalvara.android.feature.complete_your_profile.model

import com.zalvara.android.data.network.models.Education
import app.profession.Profession

/**
 * The part of the member's own profile that the complete-your-profile cards edit: education and
 * profession. Sent as the body of the profile update and read back from its response.
 */
data class Profile(
    var education: Education? = null,
    var profession: Profession? = null
)
