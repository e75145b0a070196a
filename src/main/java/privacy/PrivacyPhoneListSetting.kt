package privacy

import kotlinx.serialization.Serializable

/** Who sees the member's phone number: the setting's [value] and the text shown for it. */
@Serializable
data class PrivacyPhoneListSetting(val value: String, val label: String)
