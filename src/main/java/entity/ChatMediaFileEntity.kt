package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chat file kept on the device: the message it came with, its type, size and where it is stored. */
@Entity(tableName = "chat_media_file")
data class ChatMediaFileEntity(
    @PrimaryKey val messageId: String,
    val mimeType: String?,
    val fileSize: String,
    val localStorageUrl: String,
)
