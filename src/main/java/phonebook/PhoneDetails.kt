package phonebook

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A profile found in the member's phone book: the profile id and the contact name and number
 * it was matched by.
 */
@Entity(tableName = "phonebook")
data class PhoneDetails(
    @PrimaryKey
    val profileId: String = "",
    val contactName: String? = null,
    val phoneNumber: String? = null,
)
