package chatprofile;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

/**
 * ChatProfileDao as Room's compiler writes it for a DAO that declares no queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatProfileDao_Impl implements ChatProfileDao {
  private final RoomDatabase __db;

  public ChatProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
