package api

import app.profession.PagingData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.profile.detail.data.MultiProfileListPage
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfilesById
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData

/**
 * The backend's profile list and profile detail calls, answered as [Resource]s. Every call
 * blocks, so callers run it off the main thread.
 */
interface ProfileDetailApi {
    /** My matches, with the featured profiles and the most-preferred toggle state. */
    fun getMatches(
        memberLogin: String,
        isMostPreferred: Boolean,
        profileType: ProfileTypeConstants,
        isForceToggle: Boolean
    ): Resource<ProfileListPage>

    /** The profiles like [profileId] that [memberLogin] may be offered next (`searches/v1/{login}/similar/{profileId}`). */
    fun getSimilarProfiles(memberLogin: String, profileId: String): Resource<ProfileListPage>

    /** A page of the list [profileType]; a null [pagingData] asks for the first. */
    fun getProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        criteria: AdvanceSearch?,
        extras: Map<String, Any>
    ): Resource<ProfileListPage>

    fun getNearMeProfiles(
        memberLogin: String,
        pagingData: PagingData?,
        locationData: LocationNearMeData?
    ): Resource<ProfileListPage>

    /** The first page of each list in [profileTypes], in one call. */
    fun getMultipleProfileLists(
        memberLogin: String,
        profileTypes: List<ProfileTypeConstants>
    ): Resource<MultiProfileListPage>

    fun getProfileDetails(memberLogin: String, profileId: String, decorator: DECORATOR): Resource<Profile>

    fun getProfileWithLocation(
        memberLogin: String,
        profileId: String,
        decorator: DECORATOR,
        latitude: String,
        longitude: String
    ): Resource<Profile>

    fun getProfile(memberLogin: String, profileId: String): Resource<Profile>

    fun getProfiles(memberLogin: String, profileIds: List<String>): Resource<ProfilesById>

    /** The member's own profile. */
    fun fetchMemberProfile(memberLogin: String): Resource<Profile>

    fun updateMostPreferred(memberLogin: String, enabled: Boolean): Resource<Void>

    /** Asks the backend to refresh the member's stored state. */
    fun refreshMemberData(memberLogin: String): Resource<Void>
}
