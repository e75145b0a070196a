package chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import entity.ChatMediaFileEntity

/**
 * Room DAO of RoomAppDatabase for the stored chat media: the files the chat window downloaded.
 */
@Dao
interface ChatMediaStorageDao {
    /** Inserts or replaces the file of a message. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(file: ChatMediaFileEntity)
}
