package liveevent

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the live event listings. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface LiveEventListingDao
