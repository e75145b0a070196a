package phonebook

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Room DAO of the phone-book matches.
 */
@Dao
interface PhonebookDao {
    /** Inserts or replaces the rows, keyed by profile id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(details: List<PhoneDetails>)
}
