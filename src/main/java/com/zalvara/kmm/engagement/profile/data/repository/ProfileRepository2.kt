/*
 * Fetches profile lists from the remote API, stores them in local caches and exposes each list as
 * a flow of ids paired with a load state. Each fetch path first marks the list as loading in the
 * paging cache, then calls one of three API requests. It turns every returned profile into a model
 * with built sections and membership flags, and saves the profiles with their inbox, chat and
 * meet-setting rows, list relations, count, banner and pagination. Only after all of that does it
 * emit the request result as the list state. The paging cache is the shared state: its page state
 * gates new requests, its refined flag decides whether counts change and which relations are
 * shown, and its stored page data drives next-page requests. observeProfiles joins the cached
 * relations with that page state for the UI.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.profile.network.ProfileApi
import app.profile.cache2.CountRepository
import app.profile.cache2.NearMeStore
import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfileCount
import app.profile.cache2.ProfileListBanner
import app.profile.cache2.ProfilePagingCache
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withMembershipFlags
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeUIData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import profile.dao.MessageCleanupDao
import profile.dao.ProfileCache
import profile.dao.ProfileDataDao
import profile.dao.ProfileDetailsDao
import profile.dao.ProfileInsertDao
import profile.dao.ProfileSummaryDao
import date.DateProvider
import dispatchers.AppCoroutineDispatchers2
import entity.CacheEntry
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import listing.ProfileListResponse
import memberauth.MemberLoginProvider
import app.member.profile.MemberRepository
import app.member.profile.ProfessionalDetails
import app.profession.PageData
import app.profession.PagingData
import app.profile.feed.MostPreferredToggleView
import app.profile.feed.ProfileCountListener
import app.profile.feed.ProfileFeedRepository
import app.profile.feed.ProfilePhotoListener
import apiresult.ApiError
import apiresult.ApiResult
import apiresult.LoadingResource
import apiresult.SuccessResult
import app.profile.sections2.SectionProvider
import searchcache.SearchResultsCache

/**
 * Implements ProfileRepository by coordinating the API, the section builder, several DAOs and the
 * paging, count and banner caches. Several public methods switch to the io dispatcher themselves,
 * while others run on the caller's context.
 */
class ProfileRepository2 (
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val iMemberLoginProvider: MemberLoginProvider,
    private val iProfileApi: ProfileApi,
    private val iProfileSectionGenerationFactory: SectionProvider,
    private val iProfileDataDao: ProfileCache,
    private val iMyMatchesDataForApi : MostPreferredToggleView,
    private val pageRepo: ProfilePagingCache,
    private val iImageFetcher: ProfilePhotoListener,
    private val iDateProvider: DateProvider,
    private val profileTypeDao: ProfileDataDao,
    private val profileListCountRepo : CountRepository,
    private val profileListBannerRepo : ProfileBannerCache,
    private val inboxDataDao: ProfileSummaryDao,
    private val chatDataDao: ProfileInsertDao,
    private val chatMessageDataDao: MessageCleanupDao,
    private val meetSettingsDataDao: ProfileDetailsDao,
    private val featuredProfilePort: ProfileFeedRepository,
    private val memberRepository: MemberRepository,
    private val memberPreferenceEntryPort: ProfessionalDetails,
    private val profileListCountRepoBackPort : ProfileCountListener,
    private val iNearMeDataProvider : NearMeStore
) : ProfileRepository {
    /**
     * Collects the visible photo of each saved profile and passes them, with the list type, to the
     * photo listener. saveToDatabase calls it after the profiles are inserted.
     */
    private fun prefetchImages(
        profiles : List<ProfileDto>,
        profileType: ProfileTypeConstants
    ){
        // Profiles with no visible photo contribute none.
        val photos = profiles.mapNotNull { profile: ProfileDto ->
            profile.photoDetails.findVisiblePhoto()
        }
        iImageFetcher.onPhotosUpdated(
            photos,
            profileType
        )
    }
    /**
     * Deletes every profile-type relation on the io dispatcher, not only those of one type.
     * syncProfileType and markProfilesSeen use it.
     */
    private suspend fun removeRefineStatusFromProfiles() {
        withContext(appCoroutineDispatchers.io) {
            profileTypeDao.deleteAllProfiles()
        }
    }

    /**
     * Allows a request only when no load for this type is in progress and the page is not already
     * stored. For example, asking for page 2 while the state is LOADING gives false, and so does
     * asking for page 3 when page 3 is cached. This is what keeps duplicate requests out.
     */
    private fun canFetchPage(
        profileType: ProfileTypeConstants,
        pageNumber: Int
    ) = pageRepo.getPageState(profileType) != State.LOADING
                && !pageRepo.hasPage(profileType, pageNumber)

    /**
     * Loads a later page of any list type from the stored paging request, and also saves any
     * featured profiles and banner that come back with it.
     */
    private suspend fun loadPaginatedProfileList(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: PagingData,
        refresh: Boolean,
        isRefined: Boolean
    ) {
        // Setting LOADING first makes canFetchPage turn away other requests for this type until
        // the final state replaces it.
        setListState(profileType, LoadingResource(Unit))
        val result = iProfileApi.getPaginatedProfileList(
            memberLogin, profileType, pagingData
        )
        // When the result has no data, the result mapped to Unit becomes the list state, which
        // ends loading with that result and saves nothing.
        val data = result.data ?: return setListState(profileType, result.map { })

        data.bucketTransitionIndex?.let {
            // The bucket index is converted to Int and marks where the matches separator banner
            // goes in this list.
            val cacheData = ProfileListBanner(ProfileListBannerType.MatchesSeparator(profileType),it.toInt())
            profileListBannerRepo.addBanner(profileType,cacheData, isRefined ) }
        val profileModels = data.profileServiceDetails
            ?.map { profileDto ->
                val sectionList =
                    iProfileSectionGenerationFactory.buildSections(profileDto, ScreenType.Listing)
                buildProfileModel(profileDto, sectionList)
            }
        val profiles = profileModels ?: emptyList()
        // The paging cache's refined flag is passed as refined, so a refined list keeps its
        // previous count.
        val isPageDataPersisted = pageRepo.isRefined(profileType)
        saveProfileList(profileType,profiles, refresh, isPageDataPersisted, data.toPagination(), data.totalCount)
        val featuredList = data.featured
        if (featuredList != null) {
            val featuredProfiles =  featuredList.map { featuredDto ->
                val featuredSections =
                    iProfileSectionGenerationFactory.buildSections(featuredDto, ScreenType.Listing)
                buildProfileModel(featuredDto, featuredSections)
            }
            // Featured profiles replace the featured list. Because pagination and count are null,
            // setCount stores 0 for featured and updatePagination resets its page state.
            if(featuredProfiles.isNotEmpty()) saveProfileList(
                ProfileTypeConstants.featured,
                featuredProfiles,
                true, false, null,
                null)
        }
        // The final state is emitted only after every save, so observers see success once the rows
        // exist.
        setListState(profileType, result.map { })
    }

    /**
     * Loads page 1 for list types other than matches and passes the optional location. Any near-me
     * locality in the response is stored as well.
     */
    private suspend fun loadProfileList(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        refresh: Boolean,
        isRefined: Boolean,
        locationNearMeData: LocationNearMeData2?
    ) {
        setListState(profileType, LoadingResource(Unit))
        val result = iProfileApi.getSearchesProfileList(
            memberLogin, profileType, locationNearMeData
        )

        val data = result.data ?: return setListState(profileType, result.map { })
        // Saved only when a bucket index is present. Unlike the other paths, no isRefined flag is passed.
        data.bucketTransitionIndex?.let { profileListBannerRepo.addBanner(profileType, ProfileListBanner(ProfileListBannerType.MatchesSeparator(profileType),it.toInt())) }
        val profileModels = data.profileServiceDetails
            ?.map { profileDto ->
                val sectionList =
                    iProfileSectionGenerationFactory.buildSections(profileDto, ScreenType.Listing)
                buildProfileModel(profileDto, sectionList)
            }
        val isPageDataPersisted = pageRepo.isRefined(profileType)
        saveProfileList(profileType,profileModels ?: emptyList(), refresh, isPageDataPersisted, data.toPagination(), data.totalCount)

        val nearMeLocation = data.nearMeLocation

        nearMeLocation?.let {
            // The type is compared with "manual" ignoring case, so "Manual" gives true and any
            // other value gives false.
            val isManual = it.type.equals("manual", true)
            iNearMeDataProvider.saveNearMe(
                NearMeUIData(
                    loadedLocality = it.locality,
                    isManual = isManual
                )
            )
        }
        setListState(profileType, result.map { })
    }

    /**
     * Loads page 1 of matches. It sends the stored most-preferred flag and the force flag, then
     * applies the toggle info the server returns before saving the list.
     */
    private suspend fun loadProfileListWithToggle(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        refresh: Boolean,
        isForceToggle: Boolean
    ) {

        // Read before the request, so a value stored by setEnabled just before the fetch is the one sent.
        val mostPreferred = iMyMatchesDataForApi.isMostPreferredEnabled()
        setListState(profileType, LoadingResource(Unit))
        val result = iProfileApi.getProfileListWithToggle(
            memberLogin, mostPreferred,
            profileType, isForceToggle
        )

        val data = result.data ?: return setListState(profileType, result.map { })

        data.mostPreferredToggleInfo?.let { toggleInfo ->
            toggleInfo.mostPreferenceSwitch?.let {  iMyMatchesDataForApi.setMostPreferredEnabled(it == "Y") }
            // The toggle layer gets the match pool count only when the response carries
            // showMostPpToggleLayer.
            toggleInfo.showMostPpToggleLayer?.let { iMyMatchesDataForApi.showMostPreferredToggleLayer(it, toggleInfo.mostPpMatchpoolCount) }
            // Only an explicit true sets the toggle. False and null leave it as is.
            if (toggleInfo.isSystemTriggered == true) {
                iMyMatchesDataForApi.setMostPreferredToggle(true)
            }
        }

        data.bucketTransitionIndex?.let {
            val cacheData =
                ProfileListBanner(ProfileListBannerType.MatchesSeparator(profileType), it.toInt())
            profileListBannerRepo.addBanner(profileType, cacheData)
        }


        val profileModels = data.profileServiceDetails?.map { profileDto ->
            val sectionList =
                iProfileSectionGenerationFactory.buildSections(
                    profileDto,
                    ScreenType.Listing
                )
            buildProfileModel(profileDto, sectionList)
        }

        // refined is always false here, so the matches count is always updated from totalCount.
        saveProfileList(profileType, profileModels ?: emptyList(), refresh, false, data.toPagination(), data.totalCount)

        val featuredList = data.featured
        if (featuredList != null) {
            val featuredProfiles = featuredList.map { featuredDto ->
                val featuredSections =
                    iProfileSectionGenerationFactory.buildSections(
                        featuredDto,
                        ScreenType.Listing
                    )
                buildProfileModel(featuredDto, featuredSections)
            }
            // This path saves the featured list even when it is empty. The feed repository
            // additionally caches the featured page only when the response has pagination.
            saveProfileList(
                ProfileTypeConstants.featured,
                featuredProfiles,
                true, false, null,
                null
            )
            data.toPagination()?.let { pagination ->
                featuredProfilePort.cacheProfilesPage(featuredProfiles, pagination)
            }
        }
        setListState(profileType, result.map { })
    }

    /**
     * Runs on the io dispatcher. Either the next page is requested with the stored refined flag,
     * or a list whose current page is zero or less is reset and reloaded.
     */
    override suspend fun refreshLocationProfiles(
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData2?
    ) {
        withContext(appCoroutineDispatchers.io) {
            // Either continues paging with the stored request, or, when the current page is zero or
            // negative, resets and reloads page 1. In any other case nothing is fetched.
            if (pageRepo.hasNextPage(profileType)) {
                fetchMatchesProfiles(
                    profileType,
                    pagingData = pageRepo.createNextPageRequest(profileType),
                    isRefined = pageRepo.isRefined(profileType),
                    locationNearMeData = locationNearMeData
                )
            } else if (pageRepo.getCurrentPage(profileType) <= 0) {
                // Clears the refined flag, page state and banners before the refresh, so the
                // reload starts from a reset state.
                selectProfileType(profileType)
                fetchMatchesProfiles(profileType, refresh = true, locationNearMeData = locationNearMeData)
            }
        }
    }

    /**
     * Entry point for list loading on the io dispatcher. Requests go through only when
     * canFetchPage allows that page.
     */
    override  suspend fun fetchMatchesProfiles(
        profileType: ProfileTypeConstants,
        refresh: Boolean,
        pagingData: PagingData?,
        isRefined: Boolean,
        isForceToggle: Boolean,
        locationNearMeData: LocationNearMeData2?
    ) : Unit = withContext(appCoroutineDispatchers.io) {

        // Without a member login nothing is requested.
        val memberLogin = iMemberLoginProvider.getMemberLogin()
            ?: return@withContext
        // A null pagingData means page 1. Matches use the toggle request, and every other type uses
        // the location-aware request.
        if (pagingData == null) {
            val pageToFetch = 1
            if (canFetchPage(profileType, pageToFetch)) {
                // The refined flag is cleared before page 1 loads. As a result, the count is
                // updated and the new relations are written as not refined.
                pageRepo.setRefined(profileType, refined = false)
                if (profileType == ProfileTypeConstants.matches) {
                    loadProfileListWithToggle(profileType, memberLogin, refresh, isForceToggle)
                } else {
                    loadProfileList(profileType, memberLogin, refresh, isRefined = false, locationNearMeData)
                }
                //fetch Page 1
            }
        } else {
            // Later pages keep the list's current refined flag. The isRefined argument only
            // reaches the banner cache.
            if (canFetchPage(profileType, pagingData.pageToLoad)) {
                // isRefined reaches the banner cache as isRefined. It does not affect
                // the count update.
                loadPaginatedProfileList(profileType, memberLogin, pagingData, refresh, isRefined)
            }
        }
        // Makes the withContext block yield Unit on every branch.
        Unit
    }

    override suspend fun refresh(
    ) {
        withContext(appCoroutineDispatchers.io){

            // Asks the feed repository for updated profiles with an empty callback. Nothing is
            // stored here.
            featuredProfilePort.getUpdatedProfilesForKmm {}
        }
    }

    override suspend fun resetFilters() {
        withContext(appCoroutineDispatchers.io) {
            // Without a member login nothing is sent. Otherwise the nudge-dismissed update is sent
            // and its result is not used.
            val memberLogin = iMemberLoginProvider.getMemberLogin() ?: return@withContext null
            iProfileApi.updateNudgeDismissed(memberLogin = memberLogin)

        }
    }

    /**
     * Deletes the relations for one type on the caller's dispatcher. For matches it also drops the
     * featured relations, because the featured list is written from matches-type responses.
     */
    override suspend fun refreshProfileType(profileType: ProfileTypeConstants){
        profileTypeDao.deleteProfilesByType(profileType)
        if(profileType == ProfileTypeConstants.matches){
            profileTypeDao.deleteProfilesByType(ProfileTypeConstants.featured)
        }
    }



    override suspend fun clearProfiles(

    ) {

        // Reads up to 21 featured ids, loads each cached profile and skips ids with no cached
        // profile. The result goes to the feed repository, and nothing is deleted.
        val featuredProfiles = profileTypeDao.getProfileIds(
            profileType = ProfileTypeConstants.featured,
            limit = 21
        ).mapNotNull { iProfileDataDao.getProfile((it)) }
        return featuredProfilePort.cacheProfiles(
            featuredProfiles
        )
    }

    /**
     * Returns ApiError 404 in three cases: no member login, no data map in the response, or no
     * entry for the requested id.
     */
    override suspend fun getProfileDetails(
        memberLoginId: String
    ): ApiResult<ProfileDto> = withContext(appCoroutineDispatchers.io) {
        val memberId = iMemberLoginProvider.getMemberLogin()
            ?: return@withContext ApiError(code = 404, message = "MemberLogin not found")
        val result = iProfileApi.getProfileDetail(memberId, memberLoginId)
        val data = result.data?.data
            ?: return@withContext ApiError(code = 404, message = "MemberLogin not found")
        val profile = data[memberLoginId]
                    ?: return@withContext ApiError(code = 404, message = "MemberLogin not found")


        // Detail screens get their own section layout, unlike the Listing sections used for lists.
        val sectionList = iProfileSectionGenerationFactory.buildSections(profile, ScreenType.Detail)
        val profileModel =
            buildProfileModel(profile, sectionList)
                    // Extra data is saved with refresh false and no type, so chat rows are
                    // inserted rather than replacing the recent chat list.
                    saveProfileExtraData(listOf(profileModel), false)
                    iProfileDataDao.saveProfile(profileModel)
                    SuccessResult(profileModel)
    }

    /**
     * Not suspending. It resets the refined flag, the page state and the banners of one type so
     * that a following fetch starts over.
     */
    override fun selectProfileType(profileType: ProfileTypeConstants) {

        pageRepo.setRefined(profileType,refined = false)
        pageRepo.resetPageState(profileType)
        profileListBannerRepo.clearBanners(profileType)

    }

    /**
     * Deletes all relations through removeRefineStatusFromProfiles first, then deletes the
     * relations of this type on the io dispatcher.
     */
    override suspend fun syncProfileType(profileType: ProfileTypeConstants) {
        removeRefineStatusFromProfiles()
        return withContext(appCoroutineDispatchers.io) {
            profileTypeDao.deleteProfilesByType(profileType)
        }
    }

    /**
     * Uses the same 21-row limit as clearProfiles().
     */
    override suspend fun getProfileIds()
    = profileTypeDao.getProfileIds(
        limit = 21,
        profileType = ProfileTypeConstants.featured
    )

    /**
     * Stores the most-preferred flag that the next matches request reads.
     */
    suspend fun setMostPreferredEnabled(enabled: Boolean) {
        iMyMatchesDataForApi.setMostPreferredEnabled(enabled)
    }

    /**
     * Order matters: the matches state is reset, the new preference is stored, and only then is
     * page 1 fetched with refresh and force toggle. loadProfileListWithToggle reads the stored
     * preference before sending its request.
     */
    override suspend fun setEnabled(
        enabled: Boolean
    )  {

        val profileType = ProfileTypeConstants.matches

        selectProfileType(profileType)
        setMostPreferredEnabled(enabled)
        fetchMatchesProfiles(profileType, refresh = true, isForceToggle = true)
    }

    /**
     * Clears the refined flag for this type, then deletes the relations of every type.
     */
    override suspend fun markProfilesSeen(
        profileType: ProfileTypeConstants
    )  {

        pageRepo.setRefined(profileType, refined = false)
        removeRefineStatusFromProfiles()
    }

    /**
     * Every state change goes through the paging cache, which is the same state observeProfiles
     * combines and canFetchPage checks.
     */
    private fun setListState(
        profileType: ProfileTypeConstants,
        resource: ApiResult<Unit>
    ) {
        pageRepo.emitPageState(profileType, resource)
    }

    private fun updatePagination(
        pagination: PageData?,
        profileType: ProfileTypeConstants
    ) {
        // A null pagination, as on the featured save, resets the page state instead of storing
        // page data.
        if (pagination == null) {
            pageRepo.resetPageState(profileType)
        } else {
            pageRepo.storePageData(profileType, pagination)
            // Page 1's search id is what the list's refine opens.
            if (pagination.currentPage == 1) SearchResultsCache.putSearchInfo(profileType, 0, SearchResultsCache.SearchInfo(pagination.key, pagination.totalEntries))
        }
    }

    /**
     * A refined list keeps its previous count. Otherwise a null total is stored as 0, and the
     * count repository and the listener both get the same value.
     */
    private fun setCount(
        profileType: ProfileTypeConstants,
        count:Int?,
        refined: Boolean
    ){
        if(!refined) {
            profileListCountRepo.updateCount(profileType,ProfileCount(count?:0))
            profileListCountRepoBackPort.onProfileCountChanged(profileType,ProfileCount(count?:0))
        }
    }

    private fun notifyProfilesSaved(data: List<ProfileDto>){
    }



    /**
     * Saves inbox, chat and meet-setting rows for the given profiles before they are inserted into
     * the profile cache.
     */
    private suspend fun saveProfileExtraData(
        data: List<ProfileDto>,
        refresh: Boolean,
        profileType: ProfileTypeConstants? = null
    ){

        saveProfileInboxData(data)
        saveProfileChatData(data, refresh, profileType)
        saveProfileOptions(data)
        notifyProfilesSaved(data)

    }

    /**
     * Builds one inbox row per qualifying profile. An empty list still reaches insertAll.
     */
    private suspend fun saveProfileInboxData(data: List<ProfileDto>) {
        // Only profiles with both invitation blocks are saved, which is why the non-null
        // assertions below cannot throw.
        val inbox = data.filter { it.invitationDetails!= null  && it.invitationData != null}.map {

            InboxData(
                profileId = it.id,
                invitationDetails = it.invitationDetails !!,
                invitationData = it.invitationData!!
            )
        }

        inboxDataDao.insertAll(inbox)
    }

    /**
     * Each row pairs the video and audio meet values of one profile.
     */
    private suspend fun saveProfileOptions(data: List<ProfileDto>) {
        // Only profiles with both meet settings produce a row.
        val likes = data.
        filter { it.videoMeet!= null  && it.audioMeet != null}.
        map { MeetSettingsDto(
                profileId = it.id,
                video = it.videoMeet!!,
                audio = it.audioMeet!!
            ) }
        meetSettingsDataDao.insertAll(likes)
    }

    /**
     * Builds one chat row for each profile with chat data.
     */
    private suspend fun saveProfileChatData(
        data: List<ProfileDto>,
        refresh: Boolean,
        profileType: ProfileTypeConstants?
    ) {
        val chats = data.filter { it.chat != null }
            .map { ChatInfo(
                profileId = it.id,
                chat = it.chat!!
            ) }

        // Only a refreshing recent_chat save replaces all chat rows and prunes stored messages.
        // Every other save, including profile details, only inserts.
        if(refresh && ProfileTypeConstants.recent_chat == profileType) {
            chatDataDao.replaceAll(chats)
            // Without a member login the chat rows are still replaced, but messages are not
            // pruned.
            val myMemberId = iMemberLoginProvider.getMemberLogin() ?: return

            val messageLocalIds =
                chatMessageDataDao.findMatchingProfileIds(
                memberId = myMemberId,
                profileIds = chats.map { it.profileId }
            )
            // Keeps the message ids matched to this member and the new chat profiles, and deletes
            // the rest.
            chatMessageDataDao.deleteLeavingTheseMsgIds(messageIdsToKeep = messageLocalIds)
        }
        else {
            chatDataDao.insertAll(chats)
        }
    }





    private suspend fun saveProfileList(
        profileType: ProfileTypeConstants,
        profiles: List<ProfileDto> , refresh: Boolean,
        refined: Boolean,
        pagination: PageData?,
        totalCount : Int?
    ) {

        // Profiles and relations are written before the count and pagination change, all before
        // the caller emits its final state.
        saveToDatabase(profileType,profiles, refresh)
        setCount(profileType,totalCount,refined)
        updatePagination(pagination, profileType)

    }





    /**
     * The profile id comes from account.memberlogin. Fields the response does not fill are passed
     * as null, and the result gets membership flags with isNri taken from
     * memberPreferenceEntryPort.isWorking().
     */
    private suspend fun buildProfileModel(
        profileResponseModel: ProfileResponseModel,
        sectionList: List<Section2>
    ) =
        profileResponseModel.account.memberlogin.let { profileId ->
                ProfileDto(
                    profileId ,
                    profileResponseModel.account,
                    profileResponseModel.basic,
                    profileResponseModel.briefInfo,
                    profileResponseModel.chatDetails,
                    profileResponseModel.other,
                    profileResponseModel.photoDetails,
                    profileResponseModel.relationshipActions,
                    sections = sectionList,
                    profileResponseModel.verification,
                    blueTick =  profileResponseModel.blueTick,
                    horoscope = profileResponseModel.horoscope,
                    null,
                    null,
                    null,
                    flags = profileResponseModel.trueViewsSignals,
                    null,
                    null

                ).withMembershipFlags(isNri = memberPreferenceEntryPort.isWorking())
        }

    /**
     * Order: extra rows, then profiles, then photo prefetch, then the list relations that point at
     * those profiles.
     */
    private suspend fun saveToDatabase(
        profileType: ProfileTypeConstants,
        profiles: List<ProfileDto>,
        refresh: Boolean
    ) {
            saveProfileExtraData(profiles, refresh, profileType)
            iProfileDataDao.insertAll(
                profiles
            )
        prefetchImages(
            profiles,
            profileType
        )
        // each relation records the profile's position in the list
        val profileTypeRelation = profiles.mapIndexed { index, profile ->
            CacheEntry(
                profileType.name,
                profile.id,
                pageRepo.isRefined(profileType)
            ).apply {
                // The index counts from 0 within this response only, and the date provider
                // supplies the time stamp.
                stamp(
                    index,
                    iDateProvider
                )
            }
        }
        persistProfileTypeList(refresh, profileType, profileTypeRelation)
    }

    private suspend fun persistProfileTypeList(
        refresh: Boolean,
        profileType: ProfileTypeConstants,
        profileTypeList: List<CacheEntry>
    ) {
        // Only the refresh path passes the type to the DAO. Without refresh, the refined flag
        // picks between insertProfiles and insertAll.
        if(refresh){
            // On refresh, the relations for this type are handed over together with the type,
            // instead of being added to the existing ones.
            profileTypeDao.replaceProfiles(
                profileType,
                profileTypeList
            )
        }else {

            if(pageRepo.isRefined(profileType)){
                profileTypeDao.insertProfiles(
                    profileTypeList
                )
            } else {
                profileTypeDao.insertAll(
                    profileTypeList
                )
            }
        }
    }

    /**
     * Sends the string form of each type for this profile id.
     */
    override suspend fun updateProfileTypes(
        profileid: String,
        profileTypes: List<ProfileTypeConstants>
    ) {
        profileTypeDao.updateProfileTypes (
            profileid =   profileid,
            profileTypes = profileTypes.map {
                it.toString()
            }
        )
    }

    /**
     * Emits whenever the stored relations or the page state change. On a refined list only refined
     * relations count. For example, relations a (refined) and b (not refined) give [a] when the
     * list is refined and [a, b] otherwise.
     */
    override fun observeProfiles(
        profileType : ProfileTypeConstants
    ) = combine(
                profileTypeDao.observeProfiles ( profileType),
                pageRepo.observePageState(profileType)
            ) { data, state ->
                val allProfileIds =
                    if(pageRepo.isRefined(profileType)) {
                        data.filter { it.refined }.map { x -> x.profileId }
                    } else {
                        data.map { it.profileId }
                    }
                // The list size comes from the paging cache, which is given the id count to use as
                // its fallback.
                val pageDate = ProfileListResponse(
                    allProfileIds,
                    pageRepo.getListSize(profileType, allProfileIds.size)
                )
                    // A successful load with no ids is emitted as null rather than an empty page
                    // when the stored list size is still non-zero. The empty page is only
                    // emitted once the count repo holds a total of 0. Any other state
                    // passes the page through unchanged.
                    if (state.state == State.SUCCESS && allProfileIds.isEmpty() && pageRepo.getListSize(profileType, allProfileIds.size) != 0) {
                        val countDetails = profileListCountRepo.getCount(profileType)
                        // For example, a SUCCESS state with no ids and a stored list size of 20
                        // emits null while the count is missing or non-zero, and emits the empty
                        // page once the total is 0.
                        val isParsingFinished = countDetails != null && countDetails.total == 0
                        if (isParsingFinished.not()) {
                            state.map { null }
                        } else {
                            state.map { pageDate }
                        }
                    } else state.map { pageDate }
            }

}
