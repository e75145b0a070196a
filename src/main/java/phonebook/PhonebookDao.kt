package phonebook

/**
 * Room DAO of the phone-book matches.
 */
interface PhonebookDao {
    /** Inserts or replaces the rows, keyed by profile id. */
    fun insertAll(details: List<PhoneDetails>)
}
