/*
 * Serializable model of one profile section that can be shown as a list item, with two checks that
 * read its properties map and its section name.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.core.helpers.data.GenderEnum
import kotlinx.serialization.Serializable
import matches.listing.viewmodel.ListItem

@Serializable
data class Section(
    val data: List<SectionData>? = null,
    val footer: Footer? = null,
    val properties: Map<String, String>? = null,
    val section: String,
    val subtitle: String? = null,
    val title: String? = null,
    val extras: Map<String, String>? = null,
    val profileId: String,
    val profileGender: GenderEnum? = null,
    val memberGender: GenderEnum? = null,
    val profilePicture: String? = null,
    val memberPicture: String? = null,
    val memberDisplayName: String? = null,
    val priority: Int = 0,
) : ListItem {

    /**
     * True only when the properties map holds exactly "true" under the IS_GAMIFIED key; a null
     * map, a missing key or "True" gives false.
     */
    fun isGamified(): Boolean {
        return "true" == properties?.get(SectionPropertiesKeys.IS_GAMIFIED.keyName)
    }

    /**
     * Case-sensitive exact match on the section name.
     */
    fun isMatchingData(): Boolean {
        return section == "matchingData"
    }
}
