/*
 * Stores and clears the chat block of each profile in the chat_data table. Each write runs in a
 * database transaction. insert feeds every model through one shared INSERT OR REPLACE statement,
 * and deleteAll runs a shared DELETE. refresh wraps both in an outer transaction, so the table is
 * replaced as one unit. Each Chat is kept as a single string column through RoomTypeConverters.
 */
package com.zalvara.android.feature.profile.detail.data.chat.dao;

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
 * Room's implementation of {@link ChatDataDao} over the {@code chat_data} table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDataDao_Impl implements ChatDataDao {
  private final RoomDatabase __db;

  // Binds each model into the insert statement. Because the insert replaces on conflict, a second
  // row with the same profile id overwrites the first.
  private final EntityInsertionAdapter<ChatDataDaoModel> __insertionAdapterOfChatDataDaoModel;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatDataDaoModel = new EntityInsertionAdapter<ChatDataDaoModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_data` (`profileId`,`chat`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ChatDataDaoModel value) {
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        // The Chat block is stored as one string column, and a null result is written as SQL NULL.
        final String _tmp = RoomTypeConverters.fromChat(value.getChat());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // The statement is acquired on each call and released in the finally block, so one prepared
    // DELETE is reused across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chat_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ChatDataDaoModel> chats) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch. If any row throws, endTransaction runs without the
    // success mark and none of the rows are kept. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatDataDaoModel.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void refresh(final List<ChatDataDaoModel> chats) {
    // The outer transaction makes the nested transactions of deleteAll and insert one unit. If
    // insert fails, the delete is rolled back too, so a failed refresh never leaves the table
    // empty. An empty list does leave the table empty.
    __db.beginTransaction();
    try {
      ChatDataDao.DefaultImpls.refresh(ChatDataDao_Impl.this, chats);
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
