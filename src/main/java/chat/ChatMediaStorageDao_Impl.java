/*
 * Writes chat media file rows into the chat_media_file table. The constructor prepares one
 * insertion adapter whose SQL replaces any row with the same key and whose bind step copies an
 * entity's four values into the statement; insert runs that adapter inside its own transaction.
 */
package chat;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.ChatMediaFileEntity;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link ChatMediaStorageDao} over the {@code chat_media_file} table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMediaStorageDao_Impl implements ChatMediaStorageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMediaFileEntity> __insertionAdapterOfChatMediaFileEntity;

  public ChatMediaStorageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insert, so the statement text and binding logic are
    // not recreated per call.
    this.__insertionAdapterOfChatMediaFileEntity = new EntityInsertionAdapter<ChatMediaFileEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_media_file` (`messageId`,`mimeType`,`fileSize`,`localStorageUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ChatMediaFileEntity value) {
        // Parameter indexes are 1-based and follow the column list in createQuery, so reordering
        // columns there means reordering these binds.
        stmt.bindString(1, value.getMessageId());
        // Only mimeType may be null; the other three values are bound with bindString without a
        // null check.
        if (value.getMimeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMimeType());
        }
        stmt.bindString(3, value.getFileSize());
        stmt.bindString(4, value.getLocalStorageUrl());
      }
    };
  }

  @Override
  public void insert(final ChatMediaFileEntity file) {
    // Fails if called on a thread that holds a suspending transaction; the explicit begin,
    // mark-successful and end steps ensure the row commits only when insert returns without
    // throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMediaFileEntity.insert(file);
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
