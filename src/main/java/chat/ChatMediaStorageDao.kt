package chat

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the stored chat media. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface ChatMediaStorageDao
