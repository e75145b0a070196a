package com.zalvara.android.feature.chat.meet_tab

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Room DAO of the profiles' meet settings.
 */
@Dao
interface MeetsDao {
    /** Inserts or replaces the settings, keyed by profile id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertZalvaraMeetStatus(settings: List<MeetSettings>)
}
