/*
 * Builds each profile call as a list of query pairs and sends it as one blocking GET through the
 * gateway's Ktor client with the SOA headers. toResource then turns the answer into a Resource.
 * List calls decode a ProfileUpdateResult and reshape it with toListPage; detail calls decode a
 * map of profile models keyed by login and pick one. Both paths turn backend profiles into app
 * profiles through ProfileMapper, with sections from sectionProvider for the listing or detail
 * screen. The paging, my-matches and multi-list methods reuse the same builders, so parameter keys
 * and field sets always come from the shared constants.
 */
package api

import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.ApiDomains
import app.profession.PagingData
import app.profile.mapper.ProfileMapper
import app.profile.sections2.SectionProvider
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.profile.detail.data.GatedBannerData
import com.zalvara.android.feature.profile.detail.data.ListSearch
import com.zalvara.android.feature.profile.detail.data.MultiProfileListPage
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfilesById
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.DecoratorList
import com.zalvara.kmm.engagement.profile.data.repository.local.ApiParamKeysConstants
import com.zalvara.kmm.engagement.profile.data.repository.local.FieldSetConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileUpdateResult
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * [ProfileDetailApi] over the search and profile endpoints (`searches/v1/{login}/...`,
 * `v1/profiles/`) through the shared Ktor client. Each call blocks its thread until the answer
 * is in; the backend's profiles are turned into the app's [Profile] with their sections built by
 * [sectionProvider]. A 2xx answer is a success, another status UNSUCCESSFUL with the backend's
 * error body, and a call that gets no answer ERROR.
 */
class ProfileDetailApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val sectionProvider: SectionProvider,
) : ProfileDetailApi {

    override fun getMatches(
        memberLogin: String,
        isMostPreferred: Boolean,
        profileType: ProfileTypeConstants,
        isForceToggle: Boolean
    ): Resource<ProfileListPage> {
        // The page size (10) and featured size (21) come from the companion; my matches always
        // asks for bucket-index sorting.
        val params = mutableListOf<Pair<String, Any?>>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to PAGE_LIMIT,
            ApiParamKeysConstants.FEATURED_LIMIT.value to FEATURED_LIMIT,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
            ApiParamKeysConstants.BUCKET_INDEX_SORT.value to "true",
        )
        // Without a forced toggle the server keeps the member's toggle as it is.
        if (isForceToggle) {
            // Y or N sets the toggle to most-preferred or not; updateMostPreferred changes the
            // toggle through this path.
            params += ApiParamKeysConstants.FORCE_TOGGLE_VALUE.value to if (isMostPreferred) "Y" else "N"
        }
        // Each field set becomes its own FIELD_SET pair, so that key repeats in the query once per
        // set.
        params += fieldSets(
            FieldSetConstants.FEATURED,
            FieldSetConstants.PROFILE_IDS,
            FieldSetConstants.TOTAL_COUNT,
            FieldSetConstants.PAGINATION,
            FieldSetConstants.MOST_PREFERRED_TOGGLE_INFO,
        )
        // The path is appended straight after searchBaseUrl, with no separator added.
        val url = "${apiDomains.searchBaseUrl()}searches/v1/$memberLogin/my_matches"
        // toListPage puts the bucket transition index in the matches-listing field for any type
        // other than near_me.
        return get(url, params, ProfileUpdateResult.serializer()).mapData { it.toListPage(profileType) }
    }

    override fun getSimilarProfiles(memberLogin: String, profileId: String): Resource<ProfileListPage> {
        // Similar profiles ask only for the listing decorator and the profile ids, with no paging,
        // count or featured sets.
        val params = mutableListOf<Pair<String, Any?>>(ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName)
        params += fieldSets(FieldSetConstants.PROFILE_IDS)
        val url = "${apiDomains.searchBaseUrl()}searches/v1/$memberLogin/similar/$profileId"
        // Shaped as a matches page, so its bucket index lands in the matches-listing field.
        return get(url, params, ProfileUpdateResult.serializer()).mapData { it.toListPage(ProfileTypeConstants.matches) }
    }

    override fun getProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        criteria: AdvanceSearch?,
        extras: Map<String, Any>
    ): Resource<ProfileListPage> {
        // Any paging data sends the call to the paginate endpoint, where criteria and extras are
        // not sent.
        if (pagingData != null) return getNextPage(memberLogin, profileType, pagingData)
        val params = firstPageParams(profileType)
        // Criteria go in as given, then the extras; a key used twice appears twice in the query.
        criteria?.criteria?.forEach { (key, value) -> params += key to value }
        // Extras are sent as strings; for example, an extra of 5 is sent as "5".
        extras.forEach { (key, value) -> params += key to value.toString() }
        val url = "${apiDomains.searchBaseUrl()}searches/v1/$memberLogin/${profileType.searchTypeName()}"
        return get(url, params, ProfileUpdateResult.serializer()).mapData { it.toListPage(profileType) }
    }

    override fun getNearMeProfiles(
        memberLogin: String,
        pagingData: PagingData?,
        locationData: LocationNearMeData?
    ): Resource<ProfileListPage> {
        val profileType = ProfileTypeConstants.near_me
        // As in getProfileList, a later page goes through paginate, and the location is sent only
        // with the first page.
        if (pagingData != null) return getNextPage(memberLogin, profileType, pagingData)
        val params = firstPageParams(profileType)
        // Without a chosen place the server searches around the member's own city.
        locationData?.let {
            params += ApiParamKeysConstants.LATITUDE.value to it.latitude
            params += ApiParamKeysConstants.LONGITUDE.value to it.longitude
            params += ApiParamKeysConstants.LOCALITY.value to it.currentLocation
            // True when no place text was chosen, false when the member picked a place.
            params += ApiParamKeysConstants.IS_CURRENT_APP_LOCATION.value to (it.selectedPlaceText == null).toString()
        }
        val url = "${apiDomains.searchBaseUrl()}searches/v1/$memberLogin/${profileType.searchTypeName()}"
        return get(url, params, ProfileUpdateResult.serializer()).mapData { it.toListPage(profileType) }
    }

    /**
     * Loads the first page of each list in turn. The answer is a success holding the lists that
     * loaded; when none did, it is the first failure.
     */
    override fun getMultipleProfileLists(
        memberLogin: String,
        profileTypes: List<ProfileTypeConstants>
    ): Resource<MultiProfileListPage> {
        var multi = MultiProfileListPage()
        var failure: Resource<ProfileListPage>? = null
        var loaded = 0
        // distinct drops repeated types, so each list is fetched once; the calls run one after
        // another, and each one blocks.
        for (profileType in profileTypes.distinct()) {
            val page = getProfileList(memberLogin, profileType, null, null, emptyMap())
            val data = page.data
            // A success that carries no data also counts as a failure.
            if (page.status != Status.SUCCESS || data == null) {
                // Only the first failure is kept, to be returned if no list loads.
                if (failure == null) failure = page
                continue
            }
            // A type with no field in MultiProfileListPage leaves the page unchanged but still
            // counts as loaded.
            multi = multi.with(profileType, data)
            loaded++
        }
        // Example: two types that both fail return the first failure with its data cleared; one
        // success and one failure return a success holding the one list; an empty type list
        // returns an empty success.
        if (loaded == 0 && failure != null) return failure.modifyData(null)
        return Resource.success(multi)
    }

    override fun getProfileDetails(memberLogin: String, profileId: String, decorator: DECORATOR): Resource<Profile> =
        getProfileById(memberLogin, profileId, emptyList())

    /**
     * Latitude and longitude ride along as extra query pairs on the same profile request.
     */
    override fun getProfileWithLocation(
        memberLogin: String,
        profileId: String,
        decorator: DECORATOR,
        latitude: String,
        longitude: String
    ): Resource<Profile> = getProfileById(
        memberLogin,
        profileId,
        listOf(
            ApiParamKeysConstants.LATITUDE.value to latitude,
            ApiParamKeysConstants.LONGITUDE.value to longitude,
        ),
    )

    override fun getProfile(memberLogin: String, profileId: String): Resource<Profile> =
        getProfileById(memberLogin, profileId, emptyList())

    /**
     * The ids are joined with commas into one PROFILES value, so one request answers them all.
     * Each model found is mapped for the detail screen, and ids the backend leaves out are absent
     * from the map.
     */
    override fun getProfiles(memberLogin: String, profileIds: List<String>): Resource<ProfilesById> =
        getProfileDetailMap(memberLogin, profileIds.joinToString(","), emptyList()).mapData { found ->
            ProfilesById(found.mapValues { (_, model) -> model.toAppProfile(ScreenType.Detail) })
        }

    /**
     * The member's own login is used as the profile id.
     */
    override fun fetchMemberProfile(memberLogin: String): Resource<Profile> =
        getProfileById(memberLogin, memberLogin, emptyList())

    /** Switches the most-preferred toggle through the my-matches call, as the app's toggle does. */
    override fun updateMostPreferred(memberLogin: String, enabled: Boolean): Resource<Void> =
        getMatches(memberLogin, enabled, ProfileTypeConstants.matches, true).passWithoutData()

    /** Reads the member's own profile again, so the backend's current state is what the app holds. */
    override fun refreshMemberData(memberLogin: String): Resource<Void> =
        fetchMemberProfile(memberLogin).passWithoutData()

    private fun getNextPage(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData
    ): Resource<ProfileListPage> {
        // A later page sends only the page size, decorator, page number and cache key, without the
        // first page's type-specific flags. profileType only steers toListPage. An empty page key
        // becomes null, and a null value adds no query parameter.
        val params = mutableListOf<Pair<String, Any?>>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to PAGE_LIMIT,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
            ApiParamKeysConstants.PAGE_NUMBER.value to pagingData.pageToLoad,
            // An empty key lets the server use the member's last list.
            ApiParamKeysConstants.CACHE_KEY.value to pagingData.pageKey.ifEmpty { null },
        )
        params += fieldSets(FieldSetConstants.PROFILE_IDS, FieldSetConstants.TOTAL_COUNT, FieldSetConstants.PAGINATION)
        val url = "${apiDomains.searchBaseUrl()}searches/v1/$memberLogin/paginate"
        return get(url, params, ProfileUpdateResult.serializer()).mapData { it.toListPage(profileType) }
    }

    private fun getProfileById(
        memberLogin: String,
        profileId: String,
        extra: List<Pair<String, Any?>>
    ): Resource<Profile> {
        val answer = getProfileDetailMap(memberLogin, profileId, extra)
        // The model is looked up by the id asked for, else the first model of the map, whatever
        // its key.
        val model = answer.data?.get(profileId) ?: answer.data?.values?.firstOrNull()
        // A success with no model becomes UNSUCCESSFUL naming the id, so a success here always
        // holds a profile.
        if (answer.status == Status.SUCCESS && model == null) {
            return Resource(Status.UNSUCCESSFUL, null, "No profile $profileId", Resource.Error(message = "No profile $profileId"))
        }
        // When the answer failed, the model is null, so no profile is carried.
        return answer.modifyData(model?.toAppProfile(ScreenType.Detail))
    }

    private fun getProfileDetailMap(
        memberLogin: String,
        profileIds: String,
        extra: List<Pair<String, Any?>>
    ): Resource<Map<String, ProfileResponseModel>> {
        // Detail calls always use the profile-page decorator and pass the member login as a query
        // value.
        val params = mutableListOf<Pair<String, Any?>>(
            ApiParamKeysConstants.MEMBER.value to memberLogin,
            ApiParamKeysConstants.PROFILES.value to profileIds,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.PROFILE_PAGE.serverName,
        )
        params += extra
        val url = "${apiDomains.profileBaseUrl()}v1/profiles/"
        // The body is a data wrapper around a map from login to profile model; mapData unwraps it
        // to the map.
        val serializer = DataWrapper.serializer(MapSerializer(String.serializer(), ProfileResponseModel.serializer()))
        return get(url, params, serializer).mapData { it.data }
    }

    /** The query of a list's first page: page size, decorator, the type's own flags and field sets. */
    private fun firstPageParams(profileType: ProfileTypeConstants): MutableList<Pair<String, Any?>> {
        val params = mutableListOf<Pair<String, Any?>>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to PAGE_LIMIT,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
        )
        // Bucket-index sorting is asked for only on search-by-criteria, matches and near-me lists.
        if (profileType == ProfileTypeConstants.search_by_criteria || profileType == ProfileTypeConstants.matches ||
            profileType == ProfileTypeConstants.near_me
        ) {
            params += ApiParamKeysConstants.BUCKET_INDEX_SORT.value to "true"
        }
        if (profileType == ProfileTypeConstants.recently_joined ||
            profileType == ProfileTypeConstants.discovery_recently_joined_unviewed
        ) {
            params += ApiParamKeysConstants.PREFERRED_SELECTION.value to "settings"
        }
        params += fieldSets(FieldSetConstants.PROFILE_IDS, FieldSetConstants.TOTAL_COUNT, FieldSetConstants.PAGINATION)
        // Near-me lists also ask for the location field set, and recent visitors ask for the gated
        // ids that feed the blurred banner in toListPage.
        if (profileType == ProfileTypeConstants.near_me) params += fieldSets(FieldSetConstants.NEAR_ME_LOCATION)
        if (profileType == ProfileTypeConstants.recent_visitors) params += fieldSets(FieldSetConstants.GATED_PROFILE_IDS)
        return params
    }

    private fun fieldSets(vararg sets: FieldSetConstants): List<Pair<String, Any?>> =
        sets.map { ApiParamKeysConstants.FIELD_SET.value to it.value }

    /** The search path segment of a list: near me and the recently-joined lists have their own. */
    private fun ProfileTypeConstants.searchTypeName(): String = when (this) {
        // Example: discovery_recently_joined_unviewed is requested at .../recently_joined, while a
        // type without a case here uses its own value as the path segment.
        ProfileTypeConstants.near_me -> "near_me_with_geo_location"
        ProfileTypeConstants.recently_joined, ProfileTypeConstants.discovery_recently_joined_unviewed -> "recently_joined"
        ProfileTypeConstants.recently_viewed -> "recently_viewed"
        else -> value
    }

    private fun ProfileUpdateResult.toListPage(profileType: ProfileTypeConstants): ProfileListPage {
        val toggle = mostPreferredToggleInfo
        // Empty when the answer has no gated part, which leaves the count unchanged.
        val blurred = gated?.blurredProfiles.orEmpty()
        // The bucket transition index goes to the near-me field for near_me and to the
        // matches-listing field for every other type; the other field stays null.
        return ProfileListPage(
            profiles = profileServiceDetails.orEmpty().map { it.toAppProfile(ScreenType.Listing) },
            paginator = pagination?.let {
                // Example: current page 3 with next page 4 gives a limit of 4; on the last page
                // next is 0, so the limit is 3, equal to the page.
                Paginator(
                    key = it.cacheKey,
                    page = it.currentPage,
                    // The next page is 0 after the last one, so the last page is the current one.
                    pageLimit = maxOf(it.currentPage, it.nextPage),
                    totalCount = totalCount ?: 0,
                )
            },
            search = ListSearch(
                count = (totalCount ?: 0) + blurred.size,
                gatedBannerData = gated?.let {
                    // The count adds the blurred profiles to the total; for example, a total of 40
                    // with 5 blurred makes 45. Each blurred image is the base path followed by the
                    // small path of the profile's first photo, and a profile without photos adds
                    // no image.
                    GatedBannerData(
                        count = blurred.size,
                        blurredImages = blurred.mapNotNull { photos ->
                            photos.photos.firstOrNull()?.let { photo -> "${photo.basePath.orEmpty()}${photo.smallPath.orEmpty()}" }
                        },
                    )
                },
            ),
            featured = featured?.map { it.toAppProfile(ScreenType.Listing) },
            nearMeLocation = nearMeLocation,
            nearMeBucketTransitionIndex = bucketTransitionIndex.takeIf { profileType == ProfileTypeConstants.near_me },
            matchesListingBucketTransitionIndex = bucketTransitionIndex.takeIf { profileType != ProfileTypeConstants.near_me },
            mostPreferenceSwitch = toggle?.mostPreferenceSwitch,
            showMostPpToggleLayer = toggle?.showMostPpToggleLayer,
            mostPpMatchpoolCount = toggle?.mostPpMatchpoolCount,
            isSystemTriggered = toggle?.isSystemTriggered,
        )
    }

    /**
     * Listing pages build listing sections and detail calls build detail sections.
     */
    private fun ProfileResponseModel.toAppProfile(screenType: ScreenType): Profile =
        toAppProfile(sectionProvider.buildSections(this, screenType))

    /** Runs one GET and maps its answer as the class comment says. */
    private fun <T> get(url: String, params: List<Pair<String, Any?>>, serializer: KSerializer<T>): Resource<T> =
        runBlocking {
            // runBlocking holds the calling thread until the request and the body read finish.
            try {
                val response = gateway.httpClient().prepareGet {
                    url(url)
                    // A null value adds no query parameter, and a repeated key is appended rather
                    // than replaced.
                    params.forEach { (k, v) -> parameter(k, v) }
                    headers {
                        contentType(ContentType.Application.Json)
                        // The SOA headers are fetched for every call, so the current values are
                        // always used.
                        soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) }
                    }
                }.execute()
                val statusCode = response.status.value
                // The body is read as text first, so either the success decoder or the error
                // decoder can read it.
                val body = response.bodyAsText()
                toResource(statusCode, body, serializer)
            } catch (e: Exception) {
                // Exceptions from sending the request or reading the body land here and become
                // ERROR with a message from ErrorMessages; decoding problems are handled inside
                // toResource instead.
                ApiLogger.log(e)
                Resource.error(ErrorMessages.fromException(e))
            }
        }

    companion object {
        /**
         * Sent as strings, like the other query values.
         */
        private const val PAGE_LIMIT = "10"
        private const val FEATURED_LIMIT = "21"
    }
}

/** A 2xx [body] decoded as [serializer], else the backend's error body as an UNSUCCESSFUL resource. */
internal fun <T> toResource(statusCode: Int, body: String, serializer: KSerializer<T>): Resource<T> =
    try {
        // Any 2xx status counts as success; a 2xx body that fails to decode falls into the catch
        // and becomes UNSUCCESSFUL, not ERROR.
        if (statusCode in 200..299) {
            Resource.success(JsonSupport.json().decodeFromString(serializer, body))
        } else {
            // A non-2xx body is read in the backend's error shape; its shortcode, message and
            // header fill the Resource error, and the status code is kept.
            val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), body).error
            Resource(
                Status.UNSUCCESSFUL,
                null,
                error.message,
                Resource.Error(error.messageShortcode, error.message, error.header),
                statusCode,
            )
        }
    } catch (e: Exception) {
        ApiLogger.log(e)
        // A body of neither shape ends here too, and this resource carries no status code or error
        // object.
        Resource(Status.UNSUCCESSFUL, null, ErrorMessages.fromException(e))
    }

/** Same resource with [transform] applied to its data, when it has some. */
internal fun <T, R> Resource<T>.mapData(transform: (T) -> R?): Resource<R> = modifyData(data?.let(transform))

/** The app's profile for a backend profile, keyed by its member login and showing [sections]. */
internal fun ProfileResponseModel.toAppProfile(sections: List<Section2>): Profile =
    ProfileMapper.toProfile(
        ProfileDto(
            id = account.memberlogin,
            accountInfo = account,
            basicInfo = basic,
            briefInfo = briefInfo,
            chatDetails = chatDetails,
            otherInfo = other,
            photoDetails = photoDetails,
            relationshipActions = relationshipActions,
            sections = sections,
            verification = verification,
            blueTick = blueTick,
            horoscope = horoscope,
            flags = trueViewsSignals,
        ),
    )

/** This page with [page] set as the list [profileType]; a type with no place here is left out. */
private fun MultiProfileListPage.with(profileType: ProfileTypeConstants, page: ProfileListPage): MultiProfileListPage =
    when (profileType) {
        // Example: recent_visitors fills recentVisitorsUnViewed, while matches and near_me have no
        // field here and return the page unchanged.
        ProfileTypeConstants.most_preferred -> copy(most_preferred = page)
        ProfileTypeConstants.preferred -> copy(preferred = page)
        ProfileTypeConstants.discovery_recently_joined_viewed -> copy(discoveryRecentlyJoinedViewed = page)
        ProfileTypeConstants.discovery_recently_joined_unviewed -> copy(discoveryRecentlyJoinedUnViewed = page)
        ProfileTypeConstants.discovery_premium_unviewed -> copy(discoveryPremiumUnViewed = page)
        ProfileTypeConstants.discovery_premium_viewed -> copy(discoveryPremiumViewed = page)
        ProfileTypeConstants.broader_unviewed -> copy(broaderUnViewed = page)
        ProfileTypeConstants.broader_viewed -> copy(broaderViewed = page)
        ProfileTypeConstants.reverse_viewed -> copy(reverseViewed = page)
        ProfileTypeConstants.reverse_unviewed -> copy(reverseUnViewed = page)
        ProfileTypeConstants.recent_visitors -> copy(recentVisitorsUnViewed = page)
        ProfileTypeConstants.ignored -> copy(ignoredUnViewed = page)
        ProfileTypeConstants.blocked -> copy(blockedUnViewed = page)
        ProfileTypeConstants.recently_viewed -> copy(recentlyViewedUnViewed = page)
        ProfileTypeConstants.shortlisted -> copy(shortlistedUnViewed = page)
        else -> this
    }
