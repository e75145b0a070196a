/*
 * Reads one error label row, by its shortcode, from the error_label_mapping table of the
 * RoomDatabase it is given. findByShortcode binds the code into a pooled statement and runs the
 * query. It maps the first row's three columns into an ErrorLabelMapping, and on every path it
 * closes the cursor and returns the statement to the pool.
 */
package com.zalvara.android.data.Dao;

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
 * Room's implementation of {@link ErrorLabelMappingDao} over the {@code error_label_mapping} table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorLabelMappingDao_Impl implements ErrorLabelMappingDao {
  private final RoomDatabase __db;

  public ErrorLabelMappingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public ErrorLabelMapping findByShortcode(final String shortcode) {
    final String _sql = "SELECT * FROM error_label_mapping WHERE shortcode = ? LIMIT 1";
    // Takes a statement with room for one argument from Room's shared pool. It must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL. Since shortcode = NULL is never true in SQL, such a lookup
    // finds no row and returns null.
    if (shortcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shortcode);
    }
    _argIndex++;
    // Fails fast when called from inside a suspending Room transaction, where a blocking query
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing. So a table without message or header
      // fails here instead of reading the wrong data.
      final int _cursorIndexOfShortcode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcode");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final ErrorLabelMapping _result;
      // Only the first row is read; the primary key and LIMIT 1 allow at most one. When there is
      // no row, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpShortcode;
        if (_cursor.isNull(_cursorIndexOfShortcode)) {
          _tmpShortcode = null;
        } else {
          _tmpShortcode = _cursor.getString(_cursorIndexOfShortcode);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpHeader;
        if (_cursor.isNull(_cursorIndexOfHeader)) {
          _tmpHeader = null;
        } else {
          _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        }
        _result = new ErrorLabelMapping(_tmpShortcode, _tmpMessage, _tmpHeader);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
