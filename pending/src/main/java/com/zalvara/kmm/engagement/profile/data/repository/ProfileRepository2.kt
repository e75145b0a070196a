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
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MembershipFlags
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeUIData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileOptionData2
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
import entity.ProfileOptionDataHolder2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import matches.listing.viewmodel.ListItem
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
    private fun prefetchImages(
        profiles : List<ProfileDto>,
        profileType: ProfileTypeConstants
    ){
        // Profiles whose q().b() is null contribute no photo.
        val photos = profiles.mapNotNull { profile: ProfileDto ->
            profile.q().b()
        }
        iImageFetcher.a(
            photos,
            profileType
        )
    }
    private suspend fun removeRefineStatusFromProfiles() {
        withContext(appCoroutineDispatchers.io) {
            profileTypeDao.B()
        }
    }

    /**
     * A page is fetched only when no load is running for this type and that page number is not
     * already held. Repeated calls for the same page are skipped.
     */
    private fun canFetchPage(
        profileType: ProfileTypeConstants,
        pageNumber: Int
    ) = pageRepo.getPageState(profileType) != State.LOADING
                && !pageRepo.hasPage(profileType, pageNumber)

    private suspend fun loadPaginatedProfileList(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: PagingData,
        refresh: Boolean,
        isRefined: Boolean
    ) {
        // The loading state is emitted before the request. Every exit after it, including the
        // early return on a missing body, emits the result's state.
        setListState(profileType, LoadingResource(Unit))
        val result = iProfileApi.getPaginatedProfileList(
            memberLogin, profileType, pagingData
        )
        val data = result.b() ?: return setListState(profileType, result.f { })

        data.a()?.let {
            val cacheData = ProfileListBanner(ProfileListBannerType.MatchesSeparator(profileType),it.toInt())
            profileListBannerRepo.e(profileType,cacheData, isRefined ) }
        // A null list is saved as empty, so a refresh still runs the persistence steps with no
        // rows.
        val data1 = data.f()
            ?.map { profileDto ->
                val sectionList =
                    iProfileSectionGenerationFactory.buildSections(profileDto, ScreenType.Listing)
                buildProfileModel(profileDto, sectionList)
            }
        val profiles = data1 ?: emptyList()
        // This value is passed as refined, so when it is true the stored count is left unchanged.
        val isPageDataPersisted = pageRepo.s(profileType)
        saveProfileList(profileType,profiles, refresh, isPageDataPersisted, data.e(), data.g())
        val featuredList = data.b()
        if (featuredList != null) {
            val featuredProfiles =  featuredList.map { featuredDto ->
                val featuredSections =
                    iProfileSectionGenerationFactory.buildSections(featuredDto, ScreenType.Listing)
                buildProfileModel(featuredDto, featuredSections)
            }
            // Featured profiles replace the featured list, with refresh true and null pagination,
            // so the featured page state is reset. An empty featured list is not saved here.
            if(featuredProfiles.isNotEmpty()) saveProfileList(
                ProfileTypeConstants.featured,
                featuredProfiles,
                true, false, null,
                null)
        }
        setListState(profileType, result.f { })
    }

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

        val data = result.b() ?: return setListState(profileType, result.f { })
        // Saved only when a() is present. Unlike the other paths, no isRefined flag is passed.
        data.a()?.let { profileListBannerRepo.e(profileType, ProfileListBanner(ProfileListBannerType.MatchesSeparator(profileType),it.toInt())) }
        val data1 = data.f()
            ?.map { profileDto ->
                val sectionList =
                    iProfileSectionGenerationFactory.buildSections(profileDto, ScreenType.Listing)
                buildProfileModel(profileDto, sectionList)
            }
        val isPageDataPersisted = pageRepo.s(profileType)
        saveProfileList(profileType,data1 ?: emptyList(), refresh, isPageDataPersisted, data.e(), data.g())

        val nearMeLocation = data.d()

        nearMeLocation?.let {
            // Case-insensitive, so "Manual" also counts. Any other value is stored as not manual.
            val isManual = it.b().equals("manual", true)
            iNearMeDataProvider.saveNearMe(
                NearMeUIData(
                    location = it.a(),
                    isManual = isManual
                )
            )
        }
        setListState(profileType, result.f { })
    }

    private suspend fun loadProfileListWithToggle(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        refresh: Boolean,
        isForceToggle: Boolean
    ) {

        // Read before the request, so a value stored by m() just before calling f is the one sent.
        val mostPreferred = iMyMatchesDataForApi.isMostPreferredEnabled()
        setListState(profileType, LoadingResource(Unit))
        val result = iProfileApi.getProfileListWithToggle(
            memberLogin, mostPreferred,
            profileType, isForceToggle
        )

        val data = result.b() ?: return setListState(profileType, result.f { })

        data.c()?.let { toggleInfo ->
            toggleInfo.b()?.let {  iMyMatchesDataForApi.a(it == "Y") }
            toggleInfo.c()?.let { iMyMatchesDataForApi.g(it, toggleInfo.a()) }
            // Only an explicit true triggers f(true). False and null leave it as is.
            if (toggleInfo.d() == true) {
                iMyMatchesDataForApi.f(true)
            }
        }

        data.a()?.let {
            val cacheData =
                ProfileListBanner(ProfileListBannerType.MatchesSeparator(profileType), it.toInt())
            profileListBannerRepo.e(profileType, cacheData)
        }


        val data1 = data.f()?.map { profileDto ->
            val sectionList =
                iProfileSectionGenerationFactory.buildSections(
                    profileDto,
                    ScreenType.Listing
                )
            buildProfileModel(profileDto, sectionList)
        }

        // refined is always false here, so the matches count is always updated on page 1.
        saveProfileList(profileType, data1 ?: emptyList(), refresh, false, data.e(), data.g())

        val featuredList = data.b()
        if (featuredList != null) {
            val featuredProfiles = featuredList.map { featuredDto ->
                val featuredSections =
                    iProfileSectionGenerationFactory.buildSections(
                        featuredDto,
                        ScreenType.Listing
                    )
                buildProfileModel(featuredDto, featuredSections)
            }
            // Unlike the paginated path, an empty featured list is still saved here. The feed port
            // is only told when pagination is present.
            saveProfileList(
                ProfileTypeConstants.featured,
                featuredProfiles,
                true, false, null,
                null
            )
            data.e()?.let { pagination ->
                featuredProfilePort.u0(featuredProfiles, pagination)
            }
        }
        setListState(profileType, result.f { })
    }

    override suspend fun b(
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData2?
    ) {
        withContext(appCoroutineDispatchers.io) {
            // Either continues paging with the stored request, or, when pageRepo.d is zero or
            // negative, resets and reloads page 1. In any other case nothing is fetched.
            if (pageRepo.q(profileType)) {
                f(
                    profileType,
                    pageData = pageRepo.t(profileType),
                    isForceMatchesToggle = pageRepo.s(profileType),
                    locationNearMeData = locationNearMeData
                )
            } else if (pageRepo.d(profileType) <= 0) {
                h(profileType)
                f(profileType, refresh = true, locationNearMeData = locationNearMeData)
            }
        }
    }

    override  suspend fun f(
        profileType: ProfileTypeConstants,
        refresh: Boolean,
        pageData: PagingData?,
        isForceMatchesToggle: Boolean,
        isForceToggle: Boolean,
        locationNearMeData: LocationNearMeData2?
    ) = withContext(appCoroutineDispatchers.io) {

        // Without a member login nothing is requested and null is returned. Otherwise the result
        // is Unit.
        val memberLogin = iMemberLoginProvider.getMemberLogin()
            ?: return@withContext null
        // A null pageData means page 1. Matches use the toggle request, and every other type uses
        // the location-aware request.
        if (pageData == null) {
            val pageToFetch = 1
            if (canFetchPage(profileType, pageToFetch)) {
                pageRepo.y(profileType, isFilterOn = false)
                if (profileType == ProfileTypeConstants.matches) {
                    loadProfileListWithToggle(profileType, memberLogin, refresh, isForceToggle)
                } else {
                    loadProfileList(profileType, memberLogin, refresh, isRefined = false, locationNearMeData)
                }
                //fetch Page 1
            }
        } else {
            if (canFetchPage(profileType, pageData.b())) {
                // isForceMatchesToggle reaches the banner cache as isRefined. It does not affect
                // the count update.
                loadPaginatedProfileList(profileType, memberLogin, pageData, refresh, isForceMatchesToggle)
            }
        }
        Unit
    }

    override suspend fun a(
    ) {
        withContext(appCoroutineDispatchers.io){

            featuredProfilePort.a {}
        }
    }

    override suspend fun c() {
        withContext(appCoroutineDispatchers.io) {
            val memberLogin = iMemberLoginProvider.getMemberLogin() ?: return@withContext null
            iProfileApi.updateNudgeDismissed(memberLogin = memberLogin)

        }
    }

    /**
     * Featured profiles are saved during matches loads, so clearing matches clears them too.
     */
    override suspend fun d(profileType: ProfileTypeConstants){
        profileTypeDao.x(profileType)
        if(profileType == ProfileTypeConstants.matches){
            profileTypeDao.x(ProfileTypeConstants.featured)
        }
    }



    override suspend fun e(

    ) {

        // At most 21 relations are read. Ids that C cannot resolve are dropped, so fewer may reach
        // the port.
        val featuredProfiles = profileTypeDao.p(
            profileType = ProfileTypeConstants.featured,
            getCount = 21
        ).mapNotNull { iProfileDataDao.C((it)) }
        return featuredProfilePort.i(
            featuredProfiles
        )
    }

    override suspend fun g(
        memberLoginId: String
    ): ApiResult<ProfileDto> = withContext(appCoroutineDispatchers.io) {
        // All three failures return the same 404 error, so the caller cannot tell which step
        // failed.
        val memberId = iMemberLoginProvider.getMemberLogin()
            ?: return@withContext ApiError(code = 404, message = "MemberLogin not found")
        val result = iProfileApi.getProfileDetail(memberId, memberLoginId)
        val data = result.b()?.data
            ?: return@withContext ApiError(code = 404, message = "MemberLogin not found")
        // The profile is picked from the response map by the requested id, not by the caller's own
        // login.
        val profile = data[memberLoginId]
                    ?: return@withContext ApiError(code = 404, message = "MemberLogin not found")


        val sectionList = iProfileSectionGenerationFactory.buildSections(profile, ScreenType.Detail)
        val profileModel =
            buildProfileModel(profile, sectionList)
                    // Extra data is saved with refresh false, so chat rows go through the
                    // non-replacing insert.
                    saveProfileExtraData(listOf(profileModel), false)
                    iProfileDataDao.q(profileModel)
                    SuccessResult(profileModel)
    }

    override fun h(profileType: ProfileTypeConstants) {

        pageRepo.y(profileType,isFilterOn =  false)
        pageRepo.w(profileType)
        profileListBannerRepo.l(profileType)

    }

    override suspend fun i(profileType: ProfileTypeConstants) {
        // Refine status is cleared before the type query runs. Both steps switch to the io
        // dispatcher.
        removeRefineStatusFromProfiles()
        return withContext(appCoroutineDispatchers.io) {
            profileTypeDao.m(type = profileType)
        }
    }

    /**
     * Uses the same 21-row limit as e().
     */
    override suspend fun j()
    = profileTypeDao.p(
        getCount = 21,
        profileType = ProfileTypeConstants.featured
    )

    suspend fun setMostPreferredEnabled(enabled: Boolean) {
        iMyMatchesDataForApi.a(enabled)
    }

    /**
     * Paging for matches is reset and the toggle stored before the forced refresh, which reads
     * that toggle when building its request.
     */
    override suspend fun m(
        enabled: Boolean
    )  {

        val profileType = ProfileTypeConstants.matches

        h(profileType)
        setMostPreferredEnabled(enabled)
        f(profileType, refresh = true, isForceToggle = true)
    }

    /**
     * Only clears filter and refine state; no new fetch is started.
     */
    override suspend fun l(
        profileType: ProfileTypeConstants
    )  {

        pageRepo.y(profileType, isFilterOn = false)
        removeRefineStatusFromProfiles()
    }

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
        // Null pagination resets the page state. The featured list is always saved this way.
        if (pagination == null) {
            pageRepo.resetPageState(profileType)
        } else {
            pageRepo.storePageData(profileType, pagination)
        }
    }

    /**
     * A null total is stored as 0. Lists flagged refined leave both the repository and the
     * listener untouched.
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

    private suspend fun saveProfileInboxData(data: List<ProfileDto>) {
        // Only profiles with both n() and o() are saved, which is why the non-null assertions
        // below cannot throw.
        val inbox = data.filter { it.n()!= null  && it.o() != null}.map {

            InvitationData2(
                profileId = it.getId(),
                invitationDetails2 = it.n() !!,
                inboxData = it.o()!!
            )
        }

        inboxDataDao.D(inbox)
    }

    private suspend fun saveProfileOptions(data: List<ProfileDto>) {
        // Only profiles with both u() and e() produce a row.
        val likes = data.
        filter { it.u()!= null  && it.e() != null}.
        map { ProfileOptionData2(
                profileId = it.getId(),
                profileOptionData2 = it.u()!!,
                chatData = it.e()!!
            ) }
        meetSettingsDataDao.D(likes)
    }

    private suspend fun saveProfileChatData(
        data: List<ProfileDto>,
        refresh: Boolean,
        profileType: ProfileTypeConstants?
    ) {
        val chats = data.filter { it.i() != null }
            .map { ChatInfo(
                profileId = it.getId(),
                chat = it.i()!!
            ) }

        if(refresh && ProfileTypeConstants.recent_chat == profileType) {
            chatDataDao.F(chats)
            val myMemberId = iMemberLoginProvider.getMemberLogin() ?: return

            val messageLocalIds =
                chatMessageDataDao.n(
                myMemberId = myMemberId,
                profileToIds = chats.map { it.b() }
            )
            chatMessageDataDao.h(messageIds = messageLocalIds)
        }
        else {
            chatDataDao.D(chats)
        }
    }





    /**
     * Rows are written before the count and pagination change, so observers of the page state find
     * the rows already stored.
     */
    private suspend fun saveProfileList(
        profileType: ProfileTypeConstants,
        profiles: List<ProfileDto> , refresh: Boolean,
        refined: Boolean,
        pagination: PageData?,
        totalCount : Int?
    ) {

        saveToDatabase(profileType,profiles, refresh)
        setCount(profileType,totalCount,refined)
        updatePagination(pagination, profileType)

    }





    private suspend fun buildProfileModel(
        profileResponseModel: ProfileResponseModel,
        sectionList: List<Section2>
    ) =
        profileResponseModel.a().c().let { profileId ->
            MembershipFlags.withMembershipFlags(
                profileListingResponseModelDto =
                ProfileDto(
                    profileId ,
                    profileResponseModel.a(),
                    profileResponseModel.c(),
                    profileResponseModel.e(),
                    profileResponseModel.f(),
                    profileResponseModel.m(),
                    profileResponseModel.o(),
                    profileResponseModel.r(),
                    sections = sectionList,
                    profileResponseModel.w(),
                    blueTick =  profileResponseModel.d(),
                    horoscope = profileResponseModel.l(),
                    null,
                    null,
                    null,
                    flags = profileResponseModel.v(),
                    null,
                    null

                ), boolean = memberPreferenceEntryPort.isWorking()
            )
        }

    private suspend fun saveToDatabase(
        profileType: ProfileTypeConstants,
        profiles: List<ProfileDto>,
        refresh: Boolean
    ) {
            // Extra data and profiles are stored before the relation rows that point at them.
            saveProfileExtraData(profiles, refresh)
            iProfileDataDao.D(
                profiles
            )
        prefetchImages(
            profiles,
            profileType
        )
        // each relation records the profile's position in the list
        val profileTypeRelation = profiles.mapIndexed { index, profile ->
            ProfileOptionDataHolder2(
                profileType.name,
                profile.getId(),
                pageRepo.s(profileType)
            ).apply {
                // The index restarts at 0 for every saved batch, so a later page's positions start
                // again from 0.
                a(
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
        profileTypeList: List<ProfileOptionDataHolder2>
    ) {
        // Only the refresh path passes the type to the DAO. Without refresh, pageRepo.s picks
        // between u and D.
        if(refresh){
            profileTypeDao.r(
                profileType,
                profileTypeList
            )
        }else {

            if(pageRepo.s(profileType)){
                profileTypeDao.u(
                    profileTypeList
                )
            } else {
                profileTypeDao.D(
                    profileTypeList
                )
            }
        }
    }

    override suspend fun n(
        profileid: String,
        profileTypes: List<ProfileTypeConstants>
    ) {
        profileTypeDao.L (
            profileid =   profileid,
            types = profileTypes.map {
                // Relations are written with profileType.name, so these keys only match while
                // toString is not overridden.
                it.toString()
            }
        )
    }

    /**
     * Emits again whenever either the stored rows or the page state change.
     */
    override fun k(
        profileType : ProfileTypeConstants
    ) = combine(
                profileTypeDao.O ( profileType),
                pageRepo.A(profileType)
            ) { data, state ->
                val allProfileIds =
                    if(pageRepo.s(profileType)) {
                        data.filter { it.e() }.map { x -> x.d() }
                    } else {
                        data.map { it.d() }
                    }
                val pageDate = ListItem(
                    allProfileIds,
                    pageRepo.i(profileType, allProfileIds.size)
                )
                    // A successful load with no ids is emitted as null rather than an empty page
                    // when pageRepo.i still reports a non-zero value. The empty page is only
                    // emitted once the count repo holds details whose b() is 0. Any other state
                    // passes the page through unchanged.
                    if (state.e() == State.SUCCESS && allProfileIds.isEmpty() && pageRepo.i(profileType, allProfileIds.size) != 0) {
                        val countDetails = profileListCountRepo.getCount(profileType)
                        val isParsingFinished = countDetails != null && countDetails.total == 0
                        if (isParsingFinished.not()) {
                            state.f { null }
                        } else {
                            state.f { pageDate }
                        }
                    } else state.f { pageDate }
            }

}
