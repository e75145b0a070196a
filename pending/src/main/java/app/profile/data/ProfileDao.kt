/*
 * Defines a profile store whose queries, inserts and deletes are abstract and supplied by a
 * subclass, with concrete helpers built on them. Writes go through assignIdsAndStore, which calls
 * createId with each ProfileType's list position before insertProfileTypes. The replace methods
 * delete first and insert second. Reads either return LiveData from the store or, as in
 * findOriginalImage, turn loaded photo rows into summary rows.
 */
package app.profile.data

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.ProfileType
import mapper.toProfileKey
import mapper.toProfileType
import model.ProfileKey
import photo.PhotoMap
import photo.PhotoRow
import photo.SimpleProfileRow2

abstract class ProfileDao {
    // Log tag
    private val tag = "ProfileDao"

    abstract fun findProfileType(profileId: String, profileTypeConstants: String):
            ProfileType?

    fun findProfile(profileId: String, profileTypeConstants: String):
            ProfileKey? = findProfileType(profileId, profileTypeConstants)?.toProfileKey()

    abstract suspend fun loadProfilePhotos(profileType: String, limit: Int, photoStatus: String): List<PhotoRow>

    /**
     * Loads up to count photo rows with status show_photo for the type named by
     * profileTypeConstants.toString(), and reduces each to one SimpleProfileRow2 in the same
     * order.
     */
    suspend fun findOriginalImage(
        profileTypeConstants: ProfileTypeConstants,
        count: Int
    ): List<SimpleProfileRow2> {
        val photoMap = PhotoMap()
        val profileType = profileTypeConstants.toString()
        // get profiles
        val profiles =
            loadProfilePhotos(profileType, limit = count, photoStatus = "show_photo")
        val simpleProfiles =
            profiles.map {
                val photos = it.photos
                // Takes the semiLargeImage of the first photo for which isProfilePhoto is true; a
                // row without one keeps its place with a null imageUrl.
                val imageUrl = photoMap.photosFor(photos)
                    .firstOrNull { it.isProfilePhoto() }
                    ?.semiLargeImage
                SimpleProfileRow2(
                    it.memberLogin,
                    it.displayName,
                    imageUrl,
                    it.memberId
                )
            }
        return simpleProfiles
    }

    fun getProfiles(profileType: String): LiveData<List<Profile>> =
        queryProfilesLive(profileType)

    fun getProfileIds(profileType: String): LiveData<List<String>> =
        queryProfileIdsLive(profileType)

    abstract fun deleteProfileIds(ids: List<String>)

    abstract fun deleteByType(profileType: String)

    abstract fun deleteAll()

    abstract fun updateProfileIds(profileId: String, profileType: List<String>)

    protected abstract fun queryProfilesLive(profileType: String): LiveData<List<Profile>>

    abstract fun queryProfiles(profileType: String): List<Profile>

    abstract fun queryProfileIdsLive(profileType: String): LiveData<List<String>>

    abstract fun queryPhotoUrlsLive(profileType: String, limit: Int): LiveData<List<String>>

    abstract fun queryProfileTypesLive(profileType: String): LiveData<List<ProfileType>>

    fun assignIdsAndStore(list: List<ProfileType>) {
        // Each element's createId gets its list position, so a list of three gets 0, 1 and 2; the
        // same elements are then passed on to insertProfileTypes.
        list.mapIndexed { index, it -> it.createId(index); it }
            .also { insertProfileTypes(it) }
    }

    abstract fun insertProfileTypes(list: List<ProfileType>)

    abstract fun setProfileCount(profileType: String, count: Int)

    fun convertAndStore(list: List<ProfileKey>) =
        list.map { it.toProfileType() }
            .let { assignIdsAndStore(it) }

    abstract fun clear()

    open fun replaceProfileTypes(profileTypeList: List<ProfileType>) {
        val set = profileTypeList.map { it.profileId }
        // Deletion runs before the insert, since deleting afterwards by the same ids could remove
        // the rows just stored.
        deleteProfileIds(set)
        assignIdsAndStore(profileTypeList.mapIndexed { index, it -> it.createId(index); it })

    }

    open fun replaceProfileTypesOf(
        profileType: String,
        list: List<ProfileType>
    ) {
        // The whole type is cleared before storing, so the type ends up holding only what this
        // list supplies.
        deleteByType(profileType)
        assignIdsAndStore(list.mapIndexed { index, it -> it.createId(index); it })
    }
}
