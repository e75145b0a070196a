package chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

/**
 * ChatMediaStorageDao as Room's compiler writes it for a DAO that declares no queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMediaStorageDao_Impl implements ChatMediaStorageDao {
  private final RoomDatabase __db;

  public ChatMediaStorageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
