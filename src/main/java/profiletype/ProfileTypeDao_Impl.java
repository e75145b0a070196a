/*
 * Reads and writes the rows that place profiles in named lists, ordered by rowid, and joins them
 * with stored profiles. Every write runs in its own transaction on the shared database. The Kotlin
 * default bodies of replaceAll, updateTypesForProfile and getProfileIcons run inside one outer
 * transaction, so the inner calls nest in it and fail or succeed together. LiveData reads re-run
 * their query whenever the tables they name change. getProfilesByType runs once on the caller's
 * thread. Profile rows are rebuilt column by column through RoomTypeConverters.
 */
package profiletype;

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
import com.zalvara.android.data.db.RoomTypeConverters;
import com.zalvara.android.data.network.models.ZalvaraMeetSettings;
import com.zalvara.android.feature.profile.detail.data.Account;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Family;
import com.zalvara.android.feature.profile.detail.data.Horoscope;
import com.zalvara.android.feature.profile.detail.data.Other;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Profile;
import com.zalvara.android.feature.profile.detail.data.ProfileFlags;
import com.zalvara.android.feature.profile.detail.data.RelationshipActions;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.profile.detail.data.chat.Chat;
import com.zalvara.android.feature.profile.detail.data.chat.LastMessage;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails;
import phonebook.PhoneDetails;
import com.zalvara.android.repo.profile.data.ProfileType;
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants;
import profiledb.ProfileIcon;

/**
 * Room's implementation of {@link ProfileTypeDao} over the {@code profile_type} table, joined with {@code profile}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileTypeDao_Impl implements ProfileTypeDao {
  // The database that every statement here compiles against, and whose transactions wrap every
  // write.
  private final RoomDatabase __db;

  // Backs insertAll and, through it, the insert step of replaceAll and updateTypesForProfile.
  private final EntityInsertionAdapter<ProfileType> __insertionAdapterOfProfileType;
  // Backs insertRefined only. It shares the column list of the IGNORE adapter and differs in its
  // conflict rule.
  private final EntityInsertionAdapter<ProfileType> __insertionAdapterOfProfileType_1;
  // One compiled delete reused across calls. acquire hands it out and release returns it, so it
  // must not be held past a call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;
  // Same reuse scheme as the delete by type. It has three parameters: the type twice, then the
  // count.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCount;

  // Nothing is sent to the database here. Each adapter and shared statement builds its SQL only
  // when first acquired.
  public ProfileTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileType = new EntityInsertionAdapter<ProfileType>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The columns are listed in bind order (type, profileId, refined), which fixes the indices
        // 1 to 3 used in bind below.
        return "INSERT OR IGNORE INTO `profile_type` (`type`,`profileId`,`refined`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ProfileType value) {
        // A null type or profile id is written as SQL NULL, not as an empty string.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileId());
        }
        // SQLite has no boolean type, so refined is stored as 1 or 0. The reads below map it back
        // with != 0.
        final int _tmp = value.getRefined() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfProfileType_1 = new EntityInsertionAdapter<ProfileType>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a key conflict SQLite deletes the existing row and writes the new one. The refined
        // flag and every other column then come from the new row.
        return "INSERT OR REPLACE INTO `profile_type` (`type`,`profileId`,`refined`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ProfileType value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileId());
        }
        final int _tmp = value.getRefined() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The type parameter is bound anew on each call after acquire.
        final String _query = "DELETE FROM profile_type WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The type is bound twice, for the outer delete and the inner select. With 25 rows of a
        // type and a count of 10, the 10 lowest rowids stay and the other 15 go.
        final String _query = "DELETE FROM profile_type WHERE type = ? AND rowid NOT IN (SELECT rowid FROM profile_type WHERE type = ? ORDER BY rowid LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ProfileType> profileTypes) {
    // Fails fast when a suspending Room transaction is open and this blocking write would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn inside the open transaction. An empty list
      // writes nothing. An exception partway ends the transaction unmarked, so the rows already
      // inserted roll back too.
      __insertionAdapterOfProfileType.insert(profileTypes);
      // Marked only after every row went in. Without this mark, endTransaction rolls the whole
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRefined(final List<ProfileType> profileTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batching and rollback as insertAll, but conflicting rows are replaced instead of
      // kept.
      __insertionAdapterOfProfileType_1.insert(profileTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final String type, final List<ProfileType> profileTypes) {
    // The outer transaction makes delete and insert one unit. Readers on other connections never
    // see the list emptied between the two steps.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the Kotlin interface's default body. Its deleteByType and insertAll
      // open nested transactions, and those only commit with this one.
      ProfileTypeDao.DefaultImpls.replaceAll(ProfileTypeDao_Impl.this, type, profileTypes);
      // Reached only when both steps returned. If insertAll throws, the delete rolls back as well,
      // and the old list stays.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByType(final String type) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It goes back to the pool in the finally block below, even when
    // the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so that call deletes no row.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction has ended, so the next caller gets the statement free of
      // this call's bindings.
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void deleteOtherTypes(final String profileId, final List<String> types) {
    __db.assertNotSuspendingTransaction();
    // The IN list has one placeholder per element of types, so the SQL text changes with the
    // list's size and is built for each call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM profile_type WHERE profileId = ? AND type NOT IN (");
    final int _inputSize = types.size();
    // types of size 2 give "NOT IN (?,?)". An empty list gives "NOT IN ()", which SQLite accepts
    // and which is true for every row, so all rows of the profile go.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for each call instead of taken from a shared statement, since its text
    // depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    _argIndex++;
    // Types are bound from index 2 on, after the profile id, in the order of the list. A null
    // entry makes NOT IN never true, so no row is deleted.
    for (String _item : types) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTypesForProfile(final String profileId, final List<String> types) {
    // Delete and insert form one unit here too. Example: a profile in lists A, B and C given types
    // [B, D]. Rows A and C are deleted. B is ignored on insert and keeps its place. D is appended.
    __db.beginTransaction();
    try {
      // Runs the Kotlin default body, whose deleteOtherTypes and insertAll nest inside this
      // transaction.
      ProfileTypeDao.DefaultImpls.updateTypesForProfile(ProfileTypeDao_Impl.this, profileId, types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCount(final String type, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCount.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex++;
    // The same type goes to the inner select's placeholder, so the kept rows come from the same
    // list as the deleted ones.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex++;
    // A count of 0 keeps nothing and deletes every row of the type. A negative count means no
    // limit in SQLite, so nothing is deleted.
    _stmt.bindLong(_argIndex, count);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCount.release(_stmt);
    }
  }

  @Override
  public LiveData<List<String>> getProfileIdsLiveData(final String type) {
    // Only profile ids are read. Ids of profiles that are not stored appear here too, because
    // nothing is joined.
    final String _sql = "SELECT profileId FROM profile_type WHERE type = ? ORDER BY rowid";
    // Acquired once and kept for the LiveData's lifetime, since every re-run reuses the same bound
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    // The query re-runs whenever profile_type is changed while the LiveData is observed. false
    // means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile_type"}, false, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        // The statement was bound once at creation, so each re-run reads the current rows under
        // the same type.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL profileId becomes a null entry in the list instead of being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, since any later
        // re-run still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getLimitedProfileIds(final String type, final int limit) {
    final String _sql = "SELECT profileId FROM profile_type WHERE type = ? ORDER BY rowid LIMIT ?";
    // Two parameters this time: the type, then the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    // A negative limit means no limit in SQLite, so every id of the type is returned.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile_type"}, false, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Profile>> getProfilesLiveData(final String type) {
    // The inner join drops list rows with no stored profile. Five ids of which two profiles are
    // not stored yield three profiles, still in list order.
    final String _sql = "SELECT profile.* FROM profile INNER JOIN profile_type ON profile.id = profile_type.profileId WHERE profile_type.type = ? ORDER BY profile_type.rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    // Both tables are watched, so a change to a stored profile re-emits the list even when
    // membership stays the same.
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile", "profile_type"}, false, new Callable<List<Profile>>() {
      @Override
      @Nullable
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run. A missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "basic");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfBriefInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfo");
          final int _cursorIndexOfChatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetails");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfPhotoDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetails");
          final int _cursorIndexOfRelationshipActions = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
          final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
          final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
          final int _cursorIndexOfProfileFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "profileFlags");
          final int _cursorIndexOfBlueTickVerificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "blueTickVerificationData");
          final int _cursorIndexOfInvitationData = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationData");
          final int _cursorIndexOfInvitationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationDetails");
          final int _cursorIndexOfZalvaraMeetSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "zalvaraMeetSettings");
          final int _cursorIndexOfAudioMeetSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMeetSettings");
          final int _cursorIndexOfChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chat");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfPhoneDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDetails");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
          // Sized to the cursor's row count, so the list never grows while it is filled.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // Each structured column is read as text, NULL kept as null, and passed to its
            // converter. The next column follows the same steps.
            final Basic _tmpBasic;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBasic)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBasic);
            }
            _tmpBasic = RoomTypeConverters.toBasic(_tmp);
            final Account _tmpAccount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAccount);
            }
            _tmpAccount = RoomTypeConverters.toAccount(_tmp_1);
            final BriefInfo _tmpBriefInfo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBriefInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBriefInfo);
            }
            _tmpBriefInfo = RoomTypeConverters.toBriefInfo(_tmp_2);
            final ChatDetails _tmpChatDetails;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChatDetails)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfChatDetails);
            }
            _tmpChatDetails = RoomTypeConverters.toChatDetails(_tmp_3);
            final Other _tmpOther;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOther)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOther);
            }
            _tmpOther = RoomTypeConverters.toOther(_tmp_4);
            final PhotoDetails _tmpPhotoDetails;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhotoDetails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhotoDetails);
            }
            _tmpPhotoDetails = RoomTypeConverters.toPhotoDetails(_tmp_5);
            final RelationshipActions _tmpRelationshipActions;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRelationshipActions)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRelationshipActions);
            }
            _tmpRelationshipActions = RoomTypeConverters.toRelationshipActions(_tmp_6);
            final List<Section> _tmpSections;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSections)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSections);
            }
            _tmpSections = RoomTypeConverters.toSections(_tmp_7);
            final Verification _tmpVerification;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVerification)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVerification);
            }
            _tmpVerification = RoomTypeConverters.toVerification(_tmp_8);
            final Horoscope _tmpHoroscope;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHoroscope)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfHoroscope);
            }
            _tmpHoroscope = RoomTypeConverters.toHoroscope(_tmp_9);
            final ProfileFlags _tmpProfileFlags;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfProfileFlags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfProfileFlags);
            }
            _tmpProfileFlags = RoomTypeConverters.toProfileFlags(_tmp_10);
            final BlueTickVerificationData _tmpBlueTickVerificationData;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfBlueTickVerificationData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfBlueTickVerificationData);
            }
            _tmpBlueTickVerificationData = RoomTypeConverters.toBlueTickVerificationData(_tmp_11);
            final InvitationData _tmpInvitationData;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfInvitationData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfInvitationData);
            }
            _tmpInvitationData = RoomTypeConverters.toInvitationData(_tmp_12);
            final InvitationDetails _tmpInvitationDetails;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfInvitationDetails)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfInvitationDetails);
            }
            _tmpInvitationDetails = RoomTypeConverters.toInvitationDetails(_tmp_13);
            final ZalvaraMeetSettings _tmpZalvaraMeetSettings;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfZalvaraMeetSettings)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfZalvaraMeetSettings);
            }
            // The two meet-settings columns share one converter and one type.
            _tmpZalvaraMeetSettings = RoomTypeConverters.toMeetSettings(_tmp_14);
            final ZalvaraMeetSettings _tmpAudioMeetSettings;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAudioMeetSettings)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAudioMeetSettings);
            }
            _tmpAudioMeetSettings = RoomTypeConverters.toMeetSettings(_tmp_15);
            final Chat _tmpChat;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfChat)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfChat);
            }
            _tmpChat = RoomTypeConverters.toChat(_tmp_16);
            final Family _tmpFamily;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfFamily);
            }
            _tmpFamily = RoomTypeConverters.toFamily(_tmp_17);
            final PhoneDetails _tmpPhoneDetails;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPhoneDetails)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfPhoneDetails);
            }
            _tmpPhoneDetails = RoomTypeConverters.toPhoneDetails(_tmp_18);
            final LastMessage _tmpLastMessage;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfLastMessage);
            }
            _tmpLastMessage = RoomTypeConverters.toLastMessage(_tmp_19);
            // The constructor takes the columns in this fixed order. contactStatus is not among
            // its arguments and is set after construction.
            final Profile _item = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections, _tmpVerification, _tmpHoroscope, _tmpProfileFlags, _tmpBlueTickVerificationData, _tmpInvitationData, _tmpInvitationDetails, _tmpZalvaraMeetSettings, _tmpAudioMeetSettings, _tmpChat, _tmpFamily, _tmpPhoneDetails, _tmpLastMessage);
            final String _tmpContactStatus;
            if (_cursor.isNull(_cursorIndexOfContactStatus)) {
              _tmpContactStatus = null;
            } else {
              _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            }
            // Assigned through the setter on the object just built, before it joins the result.
            _item.setContactStatus(_tmpContactStatus);
            _result.add(_item);
          }
          // An empty list when the type has no stored profiles, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Profile> getProfilesByType(final String type) {
    // Same join and order as getProfilesLiveData, but run once on the caller's thread, with no
    // re-run on change.
    final String _sql = "SELECT profile.* FROM profile INNER JOIN profile_type ON profile.id = profile_type.profileId WHERE profile_type.type = ? ORDER BY profile_type.rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    // The same suspending-transaction guard as the writes, placed after binding and before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    // The cursor is read whole into the list before this method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "basic");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBriefInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfo");
      final int _cursorIndexOfChatDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetails");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfPhotoDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetails");
      final int _cursorIndexOfRelationshipActions = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
      final int _cursorIndexOfHoroscope = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscope");
      final int _cursorIndexOfProfileFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "profileFlags");
      final int _cursorIndexOfBlueTickVerificationData = CursorUtil.getColumnIndexOrThrow(_cursor, "blueTickVerificationData");
      final int _cursorIndexOfInvitationData = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationData");
      final int _cursorIndexOfInvitationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationDetails");
      final int _cursorIndexOfZalvaraMeetSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "zalvaraMeetSettings");
      final int _cursorIndexOfAudioMeetSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMeetSettings");
      final int _cursorIndexOfChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chat");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfPhoneDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDetails");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "contactStatus");
      // Rows are rebuilt exactly as in getProfilesLiveData, converters included.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Basic _tmpBasic;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBasic)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBasic);
        }
        _tmpBasic = RoomTypeConverters.toBasic(_tmp);
        final Account _tmpAccount;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAccount);
        }
        _tmpAccount = RoomTypeConverters.toAccount(_tmp_1);
        final BriefInfo _tmpBriefInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBriefInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBriefInfo);
        }
        _tmpBriefInfo = RoomTypeConverters.toBriefInfo(_tmp_2);
        final ChatDetails _tmpChatDetails;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfChatDetails)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfChatDetails);
        }
        _tmpChatDetails = RoomTypeConverters.toChatDetails(_tmp_3);
        final Other _tmpOther;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOther)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOther);
        }
        _tmpOther = RoomTypeConverters.toOther(_tmp_4);
        final PhotoDetails _tmpPhotoDetails;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPhotoDetails)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPhotoDetails);
        }
        _tmpPhotoDetails = RoomTypeConverters.toPhotoDetails(_tmp_5);
        final RelationshipActions _tmpRelationshipActions;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRelationshipActions)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRelationshipActions);
        }
        _tmpRelationshipActions = RoomTypeConverters.toRelationshipActions(_tmp_6);
        final List<Section> _tmpSections;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSections)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSections);
        }
        _tmpSections = RoomTypeConverters.toSections(_tmp_7);
        final Verification _tmpVerification;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVerification)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVerification);
        }
        _tmpVerification = RoomTypeConverters.toVerification(_tmp_8);
        final Horoscope _tmpHoroscope;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHoroscope)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfHoroscope);
        }
        _tmpHoroscope = RoomTypeConverters.toHoroscope(_tmp_9);
        final ProfileFlags _tmpProfileFlags;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfProfileFlags)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfProfileFlags);
        }
        _tmpProfileFlags = RoomTypeConverters.toProfileFlags(_tmp_10);
        final BlueTickVerificationData _tmpBlueTickVerificationData;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBlueTickVerificationData)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBlueTickVerificationData);
        }
        _tmpBlueTickVerificationData = RoomTypeConverters.toBlueTickVerificationData(_tmp_11);
        final InvitationData _tmpInvitationData;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfInvitationData)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfInvitationData);
        }
        _tmpInvitationData = RoomTypeConverters.toInvitationData(_tmp_12);
        final InvitationDetails _tmpInvitationDetails;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfInvitationDetails)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfInvitationDetails);
        }
        _tmpInvitationDetails = RoomTypeConverters.toInvitationDetails(_tmp_13);
        final ZalvaraMeetSettings _tmpZalvaraMeetSettings;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfZalvaraMeetSettings)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfZalvaraMeetSettings);
        }
        _tmpZalvaraMeetSettings = RoomTypeConverters.toMeetSettings(_tmp_14);
        final ZalvaraMeetSettings _tmpAudioMeetSettings;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAudioMeetSettings)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfAudioMeetSettings);
        }
        _tmpAudioMeetSettings = RoomTypeConverters.toMeetSettings(_tmp_15);
        final Chat _tmpChat;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfChat)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfChat);
        }
        _tmpChat = RoomTypeConverters.toChat(_tmp_16);
        final Family _tmpFamily;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfFamily);
        }
        _tmpFamily = RoomTypeConverters.toFamily(_tmp_17);
        final PhoneDetails _tmpPhoneDetails;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfPhoneDetails)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfPhoneDetails);
        }
        _tmpPhoneDetails = RoomTypeConverters.toPhoneDetails(_tmp_18);
        final LastMessage _tmpLastMessage;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _tmpLastMessage = RoomTypeConverters.toLastMessage(_tmp_19);
        final Profile _item = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections, _tmpVerification, _tmpHoroscope, _tmpProfileFlags, _tmpBlueTickVerificationData, _tmpInvitationData, _tmpInvitationDetails, _tmpZalvaraMeetSettings, _tmpAudioMeetSettings, _tmpChat, _tmpFamily, _tmpPhoneDetails, _tmpLastMessage);
        final String _tmpContactStatus;
        if (_cursor.isNull(_cursorIndexOfContactStatus)) {
          _tmpContactStatus = null;
        } else {
          _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
        }
        _item.setContactStatus(_tmpContactStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Nothing re-runs this query, so the statement goes back to the pool right after the cursor
      // is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProfileType>> getProfileTypesLiveData(final String type) {
    // Reads the whole row, refined flag included, not only the profile id. Only profile_type is
    // watched below.
    final String _sql = "SELECT * FROM profile_type WHERE type = ? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile_type"}, false, new Callable<List<ProfileType>>() {
      @Override
      @Nullable
      public List<ProfileType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfRefined = CursorUtil.getColumnIndexOrThrow(_cursor, "refined");
          final List<ProfileType> _result = new ArrayList<ProfileType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final boolean _tmpRefined;
            final int _tmp;
            // refined is read as an integer, so any non-zero value counts as true.
            _tmp = _cursor.getInt(_cursorIndexOfRefined);
            _tmpRefined = _tmp != 0;
            final ProfileType _item = new ProfileType(_tmpType, _tmpProfileId, _tmpRefined);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ProfileIcon> getProfileIcons(final ProfileTypeConstants profileType, final int count) {
    // The transaction gives the Kotlin default body one consistent read of the list and its
    // profiles.
    __db.beginTransaction();
    try {
      // Every profile of the type is read and converted first. Those without a small picture are
      // dropped, and then the first count are kept. With count 5 and eight profiles, three without
      // a small image, the result is the first five that have one.
      final List<ProfileIcon> _result = ProfileTypeDao.DefaultImpls.getProfileIcons(ProfileTypeDao_Impl.this, profileType, count);
      // Marked successful although nothing was written, so endTransaction commits this read-only
      // transaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converters are called through static methods, so Room supplies no
    // converter instances to this class.
    return Collections.emptyList();
  }
}
