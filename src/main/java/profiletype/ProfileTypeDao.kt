package profiletype

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.zalvara.android.data.db.RoomTypeConverters
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.data.ProfileType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profiledb.ProfileIcon

/**
 * Room DAO of the profile lists: which profiles stand in which list, in order of insertion.
 */
@Dao
@TypeConverters(RoomTypeConverters::class)
interface ProfileTypeDao {
    /** Appends the rows; a profile already in the list keeps its row and place. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(profileTypes: List<ProfileType>)

    /** Inserts rows of a refined search, replacing the unrefined rows of the same profiles. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRefined(profileTypes: List<ProfileType>)

    /** Deletes every row of [type], then inserts [profileTypes]. */
    @Transaction
    fun replaceAll(type: String, profileTypes: List<ProfileType>) {
        deleteByType(type)
        insertAll(profileTypes)
    }

    @Query("DELETE FROM profile_type WHERE type = :type")
    fun deleteByType(type: String)

    @Query("DELETE FROM profile_type WHERE profileId = :profileId AND type NOT IN (:types)")
    fun deleteOtherTypes(profileId: String, types: List<String>)

    /** Sets the lists [profileId] stands in to exactly [types]. */
    @Transaction
    fun updateTypesForProfile(profileId: String, types: List<String>) {
        deleteOtherTypes(profileId, types)
        insertAll(types.map { ProfileType(it, profileId) })
    }

    /** Keeps the first [count] rows of [type] and deletes the rest. */
    @Query(
        "DELETE FROM profile_type WHERE type = :type AND rowid NOT IN " +
            "(SELECT rowid FROM profile_type WHERE type = :type ORDER BY rowid LIMIT :count)"
    )
    fun updateCount(type: String, count: Int)

    @Query("SELECT profileId FROM profile_type WHERE type = :type ORDER BY rowid")
    fun getProfileIdsLiveData(type: String): LiveData<List<String>>

    @Query("SELECT profileId FROM profile_type WHERE type = :type ORDER BY rowid LIMIT :limit")
    fun getLimitedProfileIds(type: String, limit: Int): LiveData<List<String>>

    @Query(
        "SELECT profile.* FROM profile INNER JOIN profile_type ON profile.id = profile_type.profileId " +
            "WHERE profile_type.type = :type ORDER BY profile_type.rowid"
    )
    fun getProfilesLiveData(type: String): LiveData<List<Profile>>

    @Query(
        "SELECT profile.* FROM profile INNER JOIN profile_type ON profile.id = profile_type.profileId " +
            "WHERE profile_type.type = :type ORDER BY profile_type.rowid"
    )
    fun getProfilesByType(type: String): List<Profile>

    @Query("SELECT * FROM profile_type WHERE type = :type ORDER BY rowid")
    fun getProfileTypesLiveData(type: String): LiveData<List<ProfileType>>

    /** The first [count] profiles of [profileType] with a picture. */
    @Transaction
    fun getProfileIcons(profileType: ProfileTypeConstants, count: Int): List<ProfileIcon> =
        getProfilesByType(profileType.toString())
            .mapNotNull { profile ->
                profile.photoDetails.displayPicture?.smallImage?.let { image ->
                    ProfileIcon(profile.id, profile.basic.displayName, image)
                }
            }
            .take(count)
}
