package chat

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the chat messages. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface ChatMessageDao
