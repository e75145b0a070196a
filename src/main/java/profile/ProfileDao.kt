package profile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.zalvara.android.data.db.RoomTypeConverters
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.Section
import profiledb.PhotoIcon
import profiledb.ProfileSections

/**
 * Room DAO of the stored profiles, keyed by profile id.
 */
@Dao
@TypeConverters(RoomTypeConverters::class)
interface ProfileDao {
    @Query("SELECT * FROM profile WHERE id = :profileId LIMIT 1")
    fun findByUserName(profileId: String): Profile?

    @Query("SELECT * FROM profile WHERE id = :profileId LIMIT 1")
    fun getProfile(profileId: String): Profile?

    @Query("SELECT * FROM profile WHERE id = :profileId")
    fun getProfilesById(profileId: String): List<Profile>

    @Query("SELECT * FROM profile WHERE id IN (:profileIds)")
    fun getProfilesByIds(profileIds: List<String>): List<Profile>

    @Query("SELECT * FROM profile WHERE id = :profileId")
    fun getProfileLiveData(profileId: String): LiveData<Profile>

    /** The profile as a card shows it; emits on every change of the row. */
    @Query("SELECT * FROM profile WHERE id = :profileId")
    fun getProfileCardLiveData(profileId: String): LiveData<Profile>

    /** Ids of the profiles stored under the profile type [profileType], in list order. */
    @Query("SELECT profileId FROM profile_type WHERE type = :profileType ORDER BY rowid")
    fun getProfileIdsByType(profileType: String): List<String>

    /** The small picture and photo status of each stored profile of [profileIds], in that order. */
    @Transaction
    fun getPhotoIcons(profileIds: List<String>): List<PhotoIcon> {
        val profiles = getProfilesByIds(profileIds).associateBy { it.id }
        return profileIds.mapNotNull { id ->
            profiles[id]?.let { PhotoIcon(it.id, it.photoDetails.displayPicture?.smallImage, it.photoDetails.status) }
        }
    }

    @Query("SELECT id AS profileId, sections FROM profile")
    fun getProfileSections(): List<ProfileSections>

    @Query("UPDATE profile SET sections = :sections WHERE id = :profileId")
    fun updateSections(profileId: String, sections: List<Section>)

    @Transaction
    fun updateProfileSections(sections: List<ProfileSections>) {
        sections.forEach { updateSections(it.profileId, it.sections) }
    }

    @Query("UPDATE profile SET chatDetails = :chatDetails WHERE id = :profileId")
    fun updateChatDetails(profileId: String, chatDetails: ChatDetails)

    /** Sets the chat icon status and the last-online text of a stored profile. */
    @Transaction
    fun updateChatStatus(profileId: String, status: String, text: String) {
        val profile = getProfile(profileId) ?: return
        updateChatDetails(profileId, profile.chatDetails.copy(icon_status = status, lastOnlineText = text))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: Profile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(profiles: List<Profile>)

    @Query("DELETE FROM profile WHERE id = :profileId")
    fun removeProfile(profileId: String)
}
