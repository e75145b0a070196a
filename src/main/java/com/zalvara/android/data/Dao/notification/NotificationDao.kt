package com.zalvara.android.data.Dao.notification

import androidx.room.Dao

/**
 * Room DAO of RoomAppDatabase for the interest notifications. No code in this build queries it yet, so it declares
 * no queries.
 */
@Dao
interface NotificationDao
