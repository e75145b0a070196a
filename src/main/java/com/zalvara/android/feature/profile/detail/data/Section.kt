package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * One section of the profile page: its key ([section]), rows, footer and properties. The vars
 * after the constructor are filled on the app side (genders, pictures, sort priority).
 */
data class Section(
    val data: List<SectionData>? = null,
    val footer: Footer? = null,
    val properties: Map<String, String>? = null,
    val section: String = "",
    val subtitle: String? = null,
    val title: String? = null,
    val extras: Map<String, Any>? = null,
    val header: String? = null,
) {
    var profileGender: GenderEnum? = null
    var memberGender: GenderEnum? = null
    var profilePicture: String? = null
    var memberPicture: String? = null
    var memberDisplayName: String? = null
    var priority: Int = 0

    /** True for the astro (horoscope) section. */
    fun isAstroDataSection(): Boolean = section == "astroDetails"

    /** True when the section is shown as a game to unlock; only the exact "true" counts. */
    fun isGamified(): Boolean = "true" == properties?.get("is_gamified")
}
