package gating

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the recent-visitor gating rows. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface RvGatingDao
