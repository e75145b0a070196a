package com.zalvara.android.feature.chat.meet_tab

/**
 * Room DAO of the profiles' meet settings.
 */
interface MeetsDao {
    /** Inserts or replaces the settings, keyed by profile id. */
    fun insertZalvaraMeetStatus(settings: List<MeetSettings>)
}
