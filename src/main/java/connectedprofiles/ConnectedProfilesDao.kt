package connectedprofiles

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the connected profiles. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface ConnectedProfilesDao
