package profile

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the relationship rows. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface RelationshipDao
