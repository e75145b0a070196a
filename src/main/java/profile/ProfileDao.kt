package profile

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import profiledb.PhotoIcon
import profiledb.ProfileSections

/**
 * Room DAO of the stored profiles, keyed by profile id.
 */
interface ProfileDao {
    fun findByUserName(profileId: String): Profile?

    fun getProfile(profileId: String): Profile?

    fun getProfilesById(profileId: String): List<Profile>

    fun getProfileLiveData(profileId: String): LiveData<Profile>

    /** The profile as a card shows it; emits on every change of the row. */
    fun getProfileCardLiveData(profileId: String): LiveData<Profile>

    /** Ids of the profiles stored under the profile type [profileType]. */
    fun getProfileIdsByType(profileType: String): List<String>

    fun getPhotoIcons(profileIds: List<String>): List<PhotoIcon>

    fun getProfileSections(): List<ProfileSections>

    fun updateProfileSections(sections: List<ProfileSections>)

    fun updateChatStatus(profileId: String, status: String, text: String)

    fun insert(profile: Profile)

    fun insertAll(profiles: List<Profile>)

    fun removeProfile(profileId: String)
}
