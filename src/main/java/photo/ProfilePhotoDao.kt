package photo

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the profile photos. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface ProfilePhotoDao
