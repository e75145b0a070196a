package chat

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the chat list paging index. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface ChatsPaginationIndexDao
