package com.zalvara.android.feature.profile.detail.data.inbox.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Room DAO of the profiles' inbox invitations.
 */
@Dao
interface InboxDataDao {
    /** Inserts or replaces the rows, keyed by profile id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(invitations: List<InboxData>)
}
