/*
 * Writes phone-book matches to the phonebook table through Room. The constructor builds an
 * insertion adapter that holds the INSERT OR REPLACE statement and binds each PhoneDetails field,
 * and insertAll runs that adapter over the whole list inside one transaction.
 */
package phonebook;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of {@link PhonebookDao} over the {@code phonebook} table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhonebookDao_Impl implements PhonebookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhoneDetails> __insertionAdapterOfPhoneDetails;

  public PhonebookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneDetails = new EntityInsertionAdapter<PhoneDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE overwrites a row whose profileId is already stored instead of failing, so
        // inserting the same match twice leaves one row.
        return "INSERT OR REPLACE INTO `phonebook` (`profileId`,`contactName`,`phoneNumber`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final PhoneDetails value) {
        // A null field binds SQL NULL, and positions 1 to 3 follow the column order in
        // createQuery.
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PhoneDetails> details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written inside the transaction, so either all of it is stored or none is. If a
      // row throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfPhoneDetails.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
