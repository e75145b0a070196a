/*
 * Carries out the ProfileDao calls against SQLite through Room. The constructor prepares one
 * insert adapter and three shared write statements. Each read acquires a pooled query, binds its
 * arguments by position, walks a cursor and rebuilds Profile objects column by column. The
 * single-statement updates and the delete bind into shared statements inside a transaction. Twenty
 * object columns pass through static RoomTypeConverters pairs on the way in and out, while id and
 * contactStatus are stored as plain strings. The interface's three default methods run their
 * Kotlin bodies through DefaultImpls inside one transaction, and the two LiveData reads rerun
 * after writes to the profile table.
 */
package profile;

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
import profiledb.PhotoIcon;
import profiledb.ProfileSections;

/**
 * Room's implementation of {@link ProfileDao} over the {@code profile} table of RoomAppDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // The database that every query, statement and transaction here goes through. Its invalidation
  // tracker also drives the two LiveData reads, so writes to the profile table through this
  // database are what make those reads refresh.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binder that maps one Profile onto its 22
  // placeholders. insert and insertAll both use it; the list form rebinds the same statement once
  // per element.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;
  // Each shared statement is compiled once and handed out by acquire. If it is already in use,
  // acquire hands out a fresh one instead, so every acquire must be matched by release, which the
  // write methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSections;
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatDetails;
  private final SharedSQLiteStatement __preparedStmtOfRemoveProfile;

  // Only builds the statement holders; no SQL is compiled here, because each holder compiles its
  // createQuery text on first use.
  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 22 column names and 22 question marks must stay in the same order as the bind calls
        // below. Placeholder n takes the value bound at index n, so id is 1, sections is 9 and
        // contactStatus is 22. Adding a column means extending this list, the placeholders and
        // bind together, and also every read, since the reads fetch columns by name from SELECT *.
        return "INSERT OR REPLACE INTO `profile` (`id`,`basic`,`account`,`briefInfo`,`chatDetails`,`other`,`photoDetails`,`relationshipActions`,`sections`,`verification`,`horoscope`,`profileFlags`,`blueTickVerificationData`,`invitationData`,`invitationDetails`,`zalvaraMeetSettings`,`audioMeetSettings`,`chat`,`family`,`phoneDetails`,`lastMessage`,`contactStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each Profile passed to insert or insertAll, and fills every placeholder before
      // the statement runs. All 22 are rebound on each call, so nothing carries over from the
      // previous element in insertAll.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Profile value) {
        // A null id is bound as SQL NULL instead of failing in Java; any rejection of it would
        // come from SQLite when the statement runs.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Each object column is turned into a String by its RoomTypeConverters from-method. A null
        // String from the converter becomes SQL NULL; otherwise the text is stored as it is. The
        // matching to-method used by the reads below must accept this text back.
        final String _tmp = RoomTypeConverters.fromBasic(value.getBasic());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = RoomTypeConverters.fromAccount(value.getAccount());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = RoomTypeConverters.fromBriefInfo(value.getBriefInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = RoomTypeConverters.fromChatDetails(value.getChatDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = RoomTypeConverters.fromOther(value.getOther());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = RoomTypeConverters.fromPhotoDetails(value.getPhotoDetails());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = RoomTypeConverters.fromRelationshipActions(value.getRelationshipActions());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        // Sections are written with the same fromSections that updateSections uses, so a full
        // insert and a sections-only update store the list in the same text form.
        final String _tmp_7 = RoomTypeConverters.fromSections(value.getSections());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = RoomTypeConverters.fromVerification(value.getVerification());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = RoomTypeConverters.fromHoroscope(value.getHoroscope());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = RoomTypeConverters.fromProfileFlags(value.getProfileFlags());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = RoomTypeConverters.fromBlueTickVerificationData(value.getBlueTickVerificationData());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = RoomTypeConverters.fromInvitationData(value.getInvitationData());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = RoomTypeConverters.fromInvitationDetails(value.getInvitationDetails());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        // Both meet-settings columns, 16 and 17, go through fromMeetSettings because they share
        // one type; the reads decode both with toMeetSettings.
        final String _tmp_14 = RoomTypeConverters.fromMeetSettings(value.getZalvaraMeetSettings());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = RoomTypeConverters.fromMeetSettings(value.getAudioMeetSettings());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16 = RoomTypeConverters.fromChat(value.getChat());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = RoomTypeConverters.fromFamily(value.getFamily());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = RoomTypeConverters.fromPhoneDetails(value.getPhoneDetails());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = RoomTypeConverters.fromLastMessage(value.getLastMessage());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        // contactStatus is a plain String and skips the converters. It is also the one value that
        // the reads set after construction instead of passing it to the Profile constructor.
        if (value.getContactStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getContactStatus());
        }
      }
    };
    // Rewrites only the sections column and leaves the other 21 columns of the row untouched,
    // unlike insert, which replaces the whole row.
    this.__preparedStmtOfUpdateSections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE profile SET sections = ? WHERE id = ?";
        return _query;
      }
    };
    // Like the sections statement, this touches only the chatDetails column of the matching row;
    // updateChatStatus reaches it after reading the current details.
    this.__preparedStmtOfUpdateChatDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE profile SET chatDetails = ? WHERE id = ?";
        return _query;
      }
    };
    // Deletes by id; an id with no row deletes nothing and raises no error.
    this.__preparedStmtOfRemoveProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM profile WHERE id = ?";
        return _query;
      }
    };
  }

  // Matches on the id column with LIMIT 1, the same SQL as getProfile, so the argument is a
  // profile id and both methods return the same row, or null when no row matches.
  @Override
  public Profile findByUserName(final String profileId) {
    final String _sql = "SELECT * FROM profile WHERE id = ? LIMIT 1";
    // Takes a query object from Room's shared pool, sized for one argument. It goes back to the
    // pool in the finally block, so nothing may use it after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQL, "id = NULL" is never true, so such a call finds no
    // row and returns null.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex++;
    // Throws IllegalStateException if this blocking call is made from a coroutine that inherited a
    // suspending transaction but runs on a thread that does not hold it.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly. False asks for the live cursor instead of a copied one, and null
    // passes no cancellation signal, so the read cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything after the query sits in this try so that the cursor is closed and the pooled
    // query released even when a column lookup or a converter throws.
    try {
      // Column positions are looked up by name once, before any row is read. Each lookup throws
      // IllegalArgumentException if the result lacks that column, so a renamed column fails here
      // instead of yielding misplaced data.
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
      final Profile _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch; with
      // LIMIT 1 there is at most one row to read.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // Each value is checked with isNull first, so a SQL NULL reaches the Profile as Java null
        // without depending on how getString treats NULL.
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
        // The converter is called even when the column is NULL and then receives null. What it
        // returns in that case is up to RoomTypeConverters, and that value goes straight into the
        // Profile.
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
        // The stored sections text is decoded by toSections, the inverse of the fromSections used
        // both by the insert binder and by updateSections.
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
        // Both meet-settings columns decode with toMeetSettings into the same type, mirroring the
        // shared fromMeetSettings on insert.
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
        // Profile's constructor takes the id and the twenty decoded objects, 21 arguments in this
        // fixed order. The order here must track the constructor's parameter list, and
        // contactStatus is not among the arguments, so it is filled in just after.
        _result = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections, _tmpVerification, _tmpHoroscope, _tmpProfileFlags, _tmpBlueTickVerificationData, _tmpInvitationData, _tmpInvitationDetails, _tmpZalvaraMeetSettings, _tmpAudioMeetSettings, _tmpChat, _tmpFamily, _tmpPhoneDetails, _tmpLastMessage);
        final String _tmpContactStatus;
        if (_cursor.isNull(_cursorIndexOfContactStatus)) {
          _tmpContactStatus = null;
        } else {
          _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
        }
        // contactStatus is a settable property outside the constructor. A read that skipped this
        // line would return profiles holding whatever default Profile gives that property.
        _result.setContactStatus(_tmpContactStatus);
      } else {
        // When no row has the id, the result is null, which the Kotlin signature exposes as
        // Profile?.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the return path and the exception
      // path; the cursor is closed before its query object goes back to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one profile by id. updateChatStatus calls this inside its transaction, so no other write
  // through this database can slip in between this read and the write that follows.
  @Override
  public Profile getProfile(final String profileId) {
    final String _sql = "SELECT * FROM profile WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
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
      final Profile _result;
      if (_cursor.moveToFirst()) {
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
        // The chatDetails decoded here is what updateChatStatus copies, with a new icon_status and
        // lastOnlineText, and writes back. The to- and from-converters for this column must
        // therefore round-trip for that update to keep the other fields.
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
        // The 21 constructor arguments follow the same order as in findByUserName, and
        // contactStatus again comes afterwards through its setter.
        _result = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections, _tmpVerification, _tmpHoroscope, _tmpProfileFlags, _tmpBlueTickVerificationData, _tmpInvitationData, _tmpInvitationDetails, _tmpZalvaraMeetSettings, _tmpAudioMeetSettings, _tmpChat, _tmpFamily, _tmpPhoneDetails, _tmpLastMessage);
        final String _tmpContactStatus;
        if (_cursor.isNull(_cursorIndexOfContactStatus)) {
          _tmpContactStatus = null;
        } else {
          _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
        }
        _result.setContactStatus(_tmpContactStatus);
      } else {
        _result = null;
      }
      // Returns null for an unknown id; updateChatStatus checks for this case to skip its write.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same id filter without LIMIT and returns a list. An unknown id gives an empty list,
  // not null, and a stored id gives its rows in cursor order.
  @Override
  public List<Profile> getProfilesById(final String profileId) {
    final String _sql = "SELECT * FROM profile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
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
      // The list is pre-sized to the cursor's row count, so adding the rows does not need to grow
      // it.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is read once, and the loop ends at
      // once on an empty result.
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
        // Built exactly as in the single-row reads, with contactStatus set next; only the
        // collecting into a list differs.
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
      _statement.release();
    }
  }

  // Reads all stored profiles whose id is in profileIds with one query. The SQL text is built on
  // each call because the number of placeholders depends on the list size.
  @Override
  public List<Profile> getProfilesByIds(final List<String> profileIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM profile WHERE id IN (");
    // profileIds must not be null, since size() is called on it. Its length sets both the
    // placeholder count and the pooled query's argument capacity.
    final int _inputSize = profileIds.size();
    // For three ids this yields "SELECT * FROM profile WHERE id IN (?,?,?)", and the loop below
    // binds them as arguments 1, 2 and 3. The ids are never pasted into the SQL text itself.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the list length. The placeholder count grows with the list, so
    // SQLite's limit on bound parameters caps how many ids one call can pass.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds in list order starting at 1, so argument n is the n-th id. Null entries become SQL
    // NULL and match nothing. Duplicate ids only repeat a value inside IN and give no extra rows.
    for (String _item : profileIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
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
      // The SQL has no ORDER BY, so rows come in whatever order SQLite returns them, not in
      // profileIds order; getPhotoIcons puts them back into the caller's order by id.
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
      // Returns the collected list even when it is empty; an id with no stored row simply has no
      // entry.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike the blocking reads, this returns at once. The query runs later on Room's executor, each
  // time the LiveData is active and the profile table has changed.
  @Override
  public LiveData<Profile> getProfileLiveData(final String profileId) {
    final String _sql = "SELECT * FROM profile WHERE id = ?";
    // The pooled query is acquired and bound here, outside the callable. It stays bound for the
    // LiveData's whole life because the same statement is rerun on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex++;
    // The tracker watches the whole profile table, so a write to any row, not only this id, reruns
    // the query and posts a newly built Profile. False means the callable runs without being
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile"}, false, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
        // The callable runs on Room's query executor, not on the thread that called
        // getProfileLiveData, and this method makes no assertNotSuspendingTransaction check.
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
          final Profile _result;
          // moveToFirst takes the first row. This SQL has no LIMIT, so if several rows shared the
          // id, only the first would be used.
          if (_cursor.moveToFirst()) {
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
            // Built with the same 21-argument constructor order and contactStatus setter as the
            // blocking single-row reads.
            _result = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections, _tmpVerification, _tmpHoroscope, _tmpProfileFlags, _tmpBlueTickVerificationData, _tmpInvitationData, _tmpInvitationDetails, _tmpZalvaraMeetSettings, _tmpAudioMeetSettings, _tmpChat, _tmpFamily, _tmpPhoneDetails, _tmpLastMessage);
            final String _tmpContactStatus;
            if (_cursor.isNull(_cursorIndexOfContactStatus)) {
              _tmpContactStatus = null;
            } else {
              _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            }
            _result.setContactStatus(_tmpContactStatus);
          } else {
            // When the id is missing, or the row is deleted later, observers receive null for that
            // run.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the pooled query stays acquired so the next
          // invalidation can run it again.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable,
      // after the LiveData holding it is no longer referenced; until then the query object stays
      // out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SQL and row mapping as getProfileLiveData but returns a separate LiveData. It
  // has its own pooled query and its own tracker registration, so the two can be observed
  // independently.
  @Override
  public LiveData<Profile> getProfileCardLiveData(final String profileId) {
    final String _sql = "SELECT * FROM profile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex++;
    // Also registered against the whole profile table, so card observers are refreshed on writes
    // to other profiles too, and each refresh gets a newly built Profile.
    return __db.getInvalidationTracker().createLiveData(new String[] {"profile"}, false, new Callable<Profile>() {
      @Override
      @Nullable
      public Profile call() throws Exception {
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
          final Profile _result;
          if (_cursor.moveToFirst()) {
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
            // The same 21 arguments in the same order as every other Profile read here, followed
            // by the contactStatus setter.
            _result = new Profile(_tmpId, _tmpBasic, _tmpAccount, _tmpBriefInfo, _tmpChatDetails, _tmpOther, _tmpPhotoDetails, _tmpRelationshipActions, _tmpSections, _tmpVerification, _tmpHoroscope, _tmpProfileFlags, _tmpBlueTickVerificationData, _tmpInvitationData, _tmpInvitationDetails, _tmpZalvaraMeetSettings, _tmpAudioMeetSettings, _tmpChat, _tmpFamily, _tmpPhoneDetails, _tmpLastMessage);
            final String _tmpContactStatus;
            if (_cursor.isNull(_cursorIndexOfContactStatus)) {
              _tmpContactStatus = null;
            } else {
              _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            }
            _result.setContactStatus(_tmpContactStatus);
          } else {
            // Null again marks a missing or deleted row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getProfileLiveData, the bound query goes back to the pool only at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads from the profile_type table, not from profile, and returns only ids. ORDER BY rowid
  // returns them in ascending rowid order, which is what the list order rests on. An unknown type
  // gives an empty list.
  @Override
  public List<String> getProfileIdsByType(final String profileType) {
    final String _sql = "SELECT profileId FROM profile_type WHERE type = ? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileType);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so it is read at position 0 instead of through a name
        // lookup.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // A NULL profileId is kept as a null element rather than skipped.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the Kotlin body of getPhotoIcons inside one transaction, so its read of the profiles and
  // the mapping that follows see a single state of the table. The blocking-read assertion still
  // happens inside getProfilesByIds.
  @Override
  public List<PhotoIcon> getPhotoIcons(final List<String> profileIds) {
    // The transaction starts before the body's first query, so getProfilesByIds runs inside it.
    __db.beginTransaction();
    try {
      // The default body reads through getProfilesByIds, then walks profileIds in the caller's
      // order and drops ids with no row. Example: ids [b, a, x, b] with only a and b stored give
      // icons for b, a, b. The unordered query result does not matter because the lookup is by id.
      final List<PhotoIcon> _result = ProfileDao.DefaultImpls.getPhotoIcons(ProfileDao_Impl.this, profileIds);
      // Marked successful only after the body returns. If the body throws, this line is skipped
      // and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on both paths; for this read-only body a rollback discards nothing,
      // but the transaction is still closed.
      __db.endTransaction();
    }
  }

  // Reads the id and sections of every stored profile, one ProfileSections per row; an empty table
  // gives an empty list.
  @Override
  public List<ProfileSections> getProfileSections() {
    final String _sql = "SELECT id AS profileId, sections FROM profile";
    // There are no arguments, so the pooled query is acquired with capacity zero and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The SQL aliases id AS profileId, so the column is looked up under that name; without the
      // alias this lookup would throw.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final List<ProfileSections> _result = new ArrayList<ProfileSections>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final List<Section> _tmpSections;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSections)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSections);
        }
        // Decoded with toSections, so the list here has the same form that updateSections and
        // updateProfileSections write back.
        _tmpSections = RoomTypeConverters.toSections(_tmp);
        // Built from the aliased id and the decoded list. updateProfileSections takes the same
        // type, so this read and that write form a round trip.
        final ProfileSections _item = new ProfileSections(_tmpProfileId, _tmpSections);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Replaces the sections of one profile. An id with no row changes nothing and reports nothing,
  // because the affected-row count from executeUpdateDelete is discarded.
  @Override
  public void updateSections(final String profileId, final List<Section> sections) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled UPDATE; concurrent callers get separate statements from acquire,
    // and this one goes back in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSections.acquire();
    int _argIndex = 1;
    // Placeholder order follows the SQL text, not the Kotlin parameters: updateSections("p1",
    // list) binds the encoded list as argument 1 and "p1" as argument 2. Swapping them would write
    // the id into sections and match no row.
    final String _tmpArgSections = RoomTypeConverters.fromSections(sections);
    if (_tmpArgSections == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpArgSections);
    }
    _argIndex++;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    _argIndex++;
    // When reached through updateProfileSections, this transaction nests inside that outer one, so
    // its change commits or rolls back with the whole batch.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back after the transaction ends, on success and on failure alike, so
      // the next acquire can reuse the compiled form.
      __preparedStmtOfUpdateSections.release(_stmt);
    }
  }

  // Writes many profiles' sections in one transaction. The Kotlin body calls updateSections once
  // per entry, and each nested transaction joins this outer one.
  @Override
  public void updateProfileSections(final List<ProfileSections> sections) {
    __db.beginTransaction();
    try {
      // Example: with entries for p1 and p2, two UPDATEs run. If the second throws,
      // setTransactionSuccessful below is never reached and the p1 change rolls back too. An empty
      // list runs no UPDATE and commits an empty transaction.
      ProfileDao.DefaultImpls.updateProfileSections(ProfileDao_Impl.this, sections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces the whole chatDetails value of one row with the encoded argument. A caller that
  // changes only one field must read the current value first, as updateChatStatus does.
  @Override
  public void updateChatDetails(final String profileId, final ChatDetails chatDetails) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatDetails.acquire();
    int _argIndex = 1;
    // chatDetails is argument 1 and the id is argument 2, matching the SQL placeholders rather
    // than the parameter order.
    final String _tmpArgChatDetails = RoomTypeConverters.fromChatDetails(chatDetails);
    if (_tmpArgChatDetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpArgChatDetails);
    }
    _argIndex++;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatDetails.release(_stmt);
    }
  }

  // Wraps the read-modify-write of the Kotlin body in one transaction, so no other write through
  // this database lands between the getProfile read and the updateChatDetails write.
  @Override
  public void updateChatStatus(final String profileId, final String status, final String text) {
    __db.beginTransaction();
    try {
      // The body reads the profile through getProfile and returns early if it is missing.
      // Otherwise it copies the chatDetails with the new icon_status and lastOnlineText and writes
      // that back. Example: status "online" with text "now" changes just those two fields; a
      // missing id leaves the transaction empty but still committed.
      ProfileDao.DefaultImpls.updateChatStatus(ProfileDao_Impl.this, profileId, status, text);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one profile with INSERT OR REPLACE inside its own transaction.
  @Override
  public void insert(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a conflict with an existing row, SQLite's REPLACE deletes that row and inserts the new
      // one. Every column, contactStatus included, then takes the values of the passed Profile,
      // and a field left null there becomes NULL in the table.
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, binding the adapter's statement once per element.
  @Override
  public void insertAll(final List<Profile> profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements go in list order, so when two conflict on a unique column, the later one replaces
      // the earlier. If any element fails, the exception skips setTransactionSuccessful and
      // nothing from the list is kept.
      __insertionAdapterOfProfile.insert(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given id. A null id is bound as NULL, matches no row and deletes
  // nothing. Rows in profile_type that hold the id are not touched by this statement.
  @Override
  public void removeProfile(final String profileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveProfile.acquire();
    int _argIndex = 1;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // As in the updates, the affected-row count is discarded, so a missing id goes unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends on every path, so the shared statement can be acquired
      // again.
      __preparedStmtOfRemoveProfile.release(_stmt);
    }
  }

  // Returns no classes, so no RoomTypeConverters instance has to be supplied to the database; each
  // conversion in this class is a static call.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
