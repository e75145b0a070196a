/*
 * Holds a footer's serialized action: its label, type, value and a string map of action data.
 * FooterAction lists fixed presets built from the same label, type and data fields.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property maps to a snake_case JSON key through SerialName and defaults to null, so a
 * missing key decodes to null instead of failing.
 */
@Serializable
data class Footer(
    @SerialName("action_display")
    val actionDisplay: String? = null,
    @SerialName("action_type")
    val actionType: String? = null,
    @SerialName("value")
    val value: String? = null,
    @SerialName("action_data")
    val actionData: Map<String, String>? = null
) {

    /**
     * Presets mirror Footer's fields. Four presets share actionType upgrade and are told apart by
     * the source value in actionData. ShowMore has a null actionType, and presets that give no
     * actionData get null.
     */
    enum class FooterAction(val actionType: String?, val actionDisplay: String,val actionData:Map<String,String>? = null) {
        PhoneAndPhotoRequest("phoneAndPhotoRequest", actionDisplay = "RESPOND"),
        PhoneRequest("phoneRequest", actionDisplay = "VERIFY NOW"),
        PhotoRequest("photoRequest", actionDisplay = "Add Photo"),
        UpgradeForMessage("upgrade", actionDisplay = "Upgrade Now", actionData = mapOf(FooterActionDataKey.Source.value to "app_2waypay_profile")),
        UpgradeForBasicInfo("upgrade", "Go Premium Now", mapOf(FooterActionDataKey.Source.value to "visual_profile_basic_link")),
        ViewContact(actionType = "viewContact", actionDisplay = "View Details"),
        UpgradeForContactDetails("upgrade", "Go Premium Now", mapOf(FooterActionDataKey.Source.value to "premium_info_card")),
        AddHoroscope("addHoroscope", "Add Now"),
        AddFamily("addFamily", "Add Now"),
        UpgradeForEducationCareer("upgrade", "Go Premium Now", mapOf(FooterActionDataKey.Source.value to "visual_profile_edu_link")),
        ShowMore(actionDisplay = "Show more", actionType = null)
    }
}
