package profiletype

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.data.ProfileType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profiledb.ProfileIcon

/**
 * Room DAO of the profile lists: which profiles stand in which list, in order.
 */
interface ProfileTypeDao {
    fun insertAll(profileTypes: List<ProfileType>)

    /** Inserts rows of a refined search, replacing the unrefined rows of the same profiles. */
    fun insertRefined(profileTypes: List<ProfileType>)

    /** Deletes every row of [type], then inserts [profileTypes]. */
    fun replaceAll(type: String, profileTypes: List<ProfileType>)

    fun deleteByType(type: String)

    /** Sets the lists [profileId] stands in to exactly [types]. */
    fun updateTypesForProfile(profileId: String, types: List<String>)

    fun updateCount(type: String, count: Int)

    fun getProfileIdsLiveData(type: String): LiveData<List<String>>

    fun getLimitedProfileIds(type: String, limit: Int): LiveData<List<String>>

    fun getProfilesLiveData(type: String): LiveData<List<Profile>>

    fun getProfilesByType(type: String): List<Profile>

    fun getProfileTypesLiveData(type: String): LiveData<List<ProfileType>>

    /** The first [count] profiles of [profileType] with a picture. */
    fun getProfileIcons(profileType: ProfileTypeConstants, count: Int): List<ProfileIcon>
}
