/*
 * Declares writes for cached meet settings: insert one row or clear them all.
 */
package app.profile.cache

import com.squareup.sqldelight.Transacter

interface MeetSettingsDao : Transacter {
    fun insertMeetSettings(meetSettings: MeetSettingsDaoModel            )

    fun deleteAll()
}
