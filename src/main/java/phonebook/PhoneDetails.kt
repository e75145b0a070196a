package phonebook

/**
 * A profile found in the member's phone book: the profile id and the contact name and number
 * it was matched by.
 */
data class PhoneDetails(
    val profileId: String = "",
    val contactName: String? = null,
    val phoneNumber: String? = null,
)
