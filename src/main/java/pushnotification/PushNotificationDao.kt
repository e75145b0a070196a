package pushnotification

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the push notifications. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface PushNotificationDao
