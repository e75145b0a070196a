package com.zalvara.android.feature.profile.detail.data.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Room DAO of the profiles' chat blocks.
 */
@Dao
interface ChatDataDao {
    /** Inserts or replaces the rows, keyed by profile id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chats: List<ChatDataDaoModel>)

    @Query("DELETE FROM chat_data")
    fun deleteAll()

    /** Replaces the whole table with [chats]: rows of other profiles are deleted. */
    @Transaction
    fun refresh(chats: List<ChatDataDaoModel>) {
        deleteAll()
        insert(chats)
    }
}
