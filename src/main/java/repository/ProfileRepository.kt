/*
 * Declares the profile store as three kinds of member: LiveData getters to observe, loaders and
 * setters that return nothing, and suspend or nullable lookups for one-off reads. Members that
 * return Unit hand back no result, so a caller sees their effect only through other members, such
 * as the LiveData getters. List members take a ProfileTypeConstants, so paging, refinement, counts
 * and stored ids are kept apart per list type.
 */
package repository

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus
import locality.LoadedLocality
import profilecard.ProfileCardInfo
import profiledb.PhotoIcon
import profiledb.ProfileIcon

/**
 * The older profile repository the LiveData screens use: profile lists loaded page by page from
 * the backend into the local database and observed from there, single profiles, the near-me
 * and most-preferred state.
 */
interface ProfileRepository {
    fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>>

    fun getNearMeBucketTransitionIndex(): LiveData<Int>

    fun getMatchesListingBucketTransitionIndex(): LiveData<Int>

    fun getLoadedLocality(): LiveData<LoadedLocality>

    /**
     * A LiveData, so the caller observes it rather than reading once.
     */
    fun findProfileLive(profileId: String): LiveData<Profile>

    /**
     * Nullable result, so callers must handle the case where no profile comes back.
     */
    fun findProfile(profileId: String): Profile?

    fun findProfileAsync(profileId: String, success: (Profile) -> Unit, error: () -> Unit)

    fun getProfileResource(profileId: String): LiveData<Resource<Profile>>

    fun getProfileCard(profileId: String): LiveData<Profile>

    fun getProfileCardInfo(profileId: String): LiveData<ProfileCardInfo>

    fun getProfileDetails(profileId: String): LiveData<Resource<Profile>>

    /**
     * Suspend and nullable: call it from a coroutine and handle a missing profile.
     */
    suspend fun getProfileByIdFromCache(profileId: String): Profile?

    suspend fun getProfileDetailsASync(profileId: String): Profile?

    fun loadProfile(profileId: String): Resource<Profile>

    fun fetchProfileDetails(profileId: String, decorator: DECORATOR)

    /**
     * Takes the same inputs as fetchProfileDetails plus the coordinates, passed as strings.
     */
    fun fetchProfileDetailsWithLocation(profileId: String, decorator: DECORATOR, latitude: String, longitude: String)

    fun fetchProfiles(profileIds: List<String>)

    /**
     * The result is nullable, so callers must handle its absence.
     */
    fun fetchFilteredProfile(profileId: String): RealTimeChatIsMemberFilteredOut?

    fun loadNearMe(
        profileType: ProfileTypeConstants,
        currentLocation: String,
        latitude: String,
        longitude: String,
        extras: Map<String, Any>
    )

    /**
     * Unlike loadNearMe, it takes search criteria, which may be null, and the text of a chosen
     * place.
     */
    fun searchNearMe(
        profileType: ProfileTypeConstants,
        criteria: AdvanceSearch?,
        currentLocation: String,
        latitude: String,
        longitude: String,
        selectedPlaceText: String,
        extras: Map<String, Any>
    )

    fun search(profileType: ProfileTypeConstants, criteria: AdvanceSearch?, extras: Map<String, Any>)

    /**
     * Takes only the list type and extras, with no page number.
     */
    fun loadNextPage(profileType: ProfileTypeConstants, extras: Map<String, Any>)

    fun loadMultipleLists(profileTypes: List<ProfileTypeConstants>)

    fun refresh(profileType: ProfileTypeConstants)

    fun invalidate(it: ProfileTypeConstants)

    /**
     * A plain Boolean per list type, so it can be checked without observing.
     */
    fun isRefined(profileType: ProfileTypeConstants): Boolean

    fun resetPaging(profileType: ProfileTypeConstants)

    fun resetRefinement(profileType: ProfileTypeConstants)

    /**
     * Observable paged results per list type, either as full profiles or, from getPagedProfileIds,
     * as ids only.
     */
    fun getProfiles(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>>

    fun getPagedProfileIds(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>

    fun getFilteredProfileIds(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>>

    fun getProfileTypeIds(profileType: ProfileTypeConstants): LiveData<List<String>>

    /**
     * Suspend, so it reads once from a coroutine instead of observing.
     */
    suspend fun getProfileIds(profileType: ProfileTypeConstants): List<String>

    fun getFeaturedProfileIds(): LiveData<List<String>>

    fun storeProfileIds(profileType: ProfileTypeConstants, profileIds: List<String>, refresh: Boolean)

    fun deleteProfileType(profileType: ProfileTypeConstants)

    fun setProfileTypes(profileId: String, profileTypes: List<ProfileTypeConstants>)

    fun updateProfileCount(profileType: ProfileTypeConstants, count: Int)

    suspend fun fetchProfileIcons(profileType: ProfileTypeConstants, count: Int): List<ProfileIcon>

    suspend fun getPhotoIconForProfiles(profileIds: List<String>): List<PhotoIcon>

    fun getPhotoIcons(profileIds: List<String>): LiveData<List<PhotoIcon>>

    /**
     * Takes a status and display text for one profile and returns nothing.
     */
    fun updateChatStatus(profileId: String, status: ChatStatus, text: String)

    fun removeProfile(id: String)

    fun resetGamifiedAstroSections()

    /**
     * Observed as LiveData, while toggleMostPreferred and setMostPreferredAndReload take the new
     * value and return nothing.
     */
    fun getMostPreferredToggleState(): LiveData<Boolean>

    fun toggleMostPreferred(enabled: Boolean)

    fun setMostPreferredAndReload(enabled: Boolean)

    fun refreshMemberState()
}
