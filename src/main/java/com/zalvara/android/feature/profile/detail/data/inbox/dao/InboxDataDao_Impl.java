/*
 * Writes the inbox invitation of each profile into the inbox_data table. insert runs the whole
 * list through one shared INSERT OR REPLACE statement inside a transaction. It binds the profile
 * id and both invitation blocks, and RoomTypeConverters turns each block into a string column.
 * This DAO only adds rows or replaces them by profile id and never reads or deletes them.
 */
package com.zalvara.android.feature.profile.detail.data.inbox.dao;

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

/**
 * Room's implementation of {@link InboxDataDao} over the {@code inbox_data} table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxDataDao_Impl implements InboxDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InboxData> __insertionAdapterOfInboxData;

  public InboxDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxData = new EntityInsertionAdapter<InboxData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here sets the bind indexes below: 1 is the profile id, 2 the invitation
        // data and 3 the invitation details. A row with the same profileId is replaced whole.
        return "INSERT OR REPLACE INTO `inbox_data` (`profileId`,`invitationData`,`invitationDetails`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final InboxData value) {
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        final String _tmp = RoomTypeConverters.fromInvitationData(value.getInvitationData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The details block is converted apart from the data block, and either one is stored as
        // SQL NULL when its converter returns null.
        final String _tmp_1 = RoomTypeConverters.fromInvitationDetails(value.getInvitationDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(final List<InboxData> invitations) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the batch, so a failure on any row leaves none of the list written.
    // An empty list changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxData.insert(invitations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list is empty because RoomTypeConverters is called through static methods, so no converter
  // instance has to be supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
