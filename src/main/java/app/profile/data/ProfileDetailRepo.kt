/*
 * Loads member profiles and profile lists from the network and keeps them in local DAOs, a shared
 * paging store and preferences. List requests such as `search`, `refresh`, `loadNextPage`,
 * `loadNearMe` and `loadMultipleLists` move onto the network executor and reach `loadProfiles` or
 * `fetchMultiProfileLists`. Those check `canLoadPage`, post a loading status, call the API, save
 * profiles, paginator and counts, and then post the final status. The readers `getProfiles`,
 * `getPagedProfileIds` and `getFilteredProfileIds` combine the stored profile-type rows with the
 * per-type status LiveData kept in the paging store. The most-preferred toggle, the locality and
 * the bucket indexes are kept in shared LiveData that any load may update.
 */
package app.profile.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import api.ProfileDetailApi
import batch.BatchApi
import bulkinterest.BulkInterestTriggerProvider
import chatmapper.ChatItemMapper
import app.chat.repository.ChatMessageRepository
import chatmodel.RecentChatItem
import event.LiveEvent
import app.profile.feed.ProfileFeedRepository
import app.profile.count.ProfileListCount
import app.profile.count.ProfileListCountRepository
import livedata.LiveDataMerger
import locality.LoadedLocality
import app.profile.mapper.ProfileMapper
import app.profile.mapper.toPaginator
import onboarding.OnboardingApi
import app.profession.PageData
import phonebook.PhonebookDao
import profilecard.ProfileCardInfo
import profiledb.PhotoIcon
import profile.ProfileDao
import profiledb.ProfileIcon
import profiledb.ProfileSections
import repository.ProfileRepository
import profiletype.ProfileTypeDao
import executors.AppExecutors

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.chat.meet_tab.MeetSettings
import com.zalvara.android.feature.chat.meet_tab.MeetsDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.MultiProfileListPage
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeLocation
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import com.zalvara.android.repo.BaseRepository
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse
import com.zalvara.android.repo.profile.data.PaginatedList
import app.profession.PagingData
import com.zalvara.android.repo.profile.data.ProfileType
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.shaaditech.helpers.arch.Status

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Both profile repository interfaces share one paging store, so a list load started from any entry
 * point sees the same per-type status, page and refined flag. Background work runs on the
 * executors' networkIO or diskIO pools, or on ioDispatcher. Some methods, such as `findProfile`,
 * `updateChatStatus`, `storeProfileIds`, `loadProfile`, `fetchFilteredProfile` and
 * `fetchProfileDetailsSync`, make their DAO or API calls directly on the calling thread.
 */
class ProfileDetailRepo (
    val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    private val profileDao: ProfileDao,
    private val phonebookDao: PhonebookDao,
    private val pageRepo: ProfilePagingStore,
    private val profileTypeDao: ProfileTypeDao,
    private val profileDetailApi: ProfileDetailApi,
    private val mostPreferredToggle: MutableLiveData<Boolean>,
    private val profileListCountRepo: ProfileListCountRepository,
    private val prefUtil: PreferenceUtil,
    errorLabelRepo: ErrorLabelRepository,
    private val profileInvitationDataDao: InboxDataDao,
    private val chatDataDao: ChatDataDao,
    private val chatMessageRepository: Provider<ChatMessageRepository>,
    private val mostPreferredTracking: MostPreferredTracking,
    private val imageFetcher: ImagePrefetcher,
    private val meetsDao: MeetsDao,
    private val onboardingAPI: OnboardingApi,
    private val bulkInterestTriggerProvider: BulkInterestTriggerProvider,
    private val batchApi: BatchApi,
    private val coachMarkToggle: LiveEvent<Boolean?>,
    private val isNudgeEnableLiveEvent: LiveEvent<Pair<Boolean, Int?>>,
    private val ioDispatcher: CoroutineDispatcher,
    private val inboxEndStatePhase2: ExperimentBucket,
    private val enhancedRVGatedExperiment: Provider<ExperimentBucket>
) : BaseRepository(errorLabelRepo), ProfileRepository, ProfileFeedRepository {
    /**
     * Holds the last locality that a near-me response reported. Only `updateLoadedLocality` writes
     * it, and `getLoadedLocality` exposes it read-only.
     */
    private val loadedLocality: MutableLiveData<LoadedLocality> = MutableLiveData()

    /**
     * Posted by both near-me loads and paged list loads, but only when the response carries an
     * index. Otherwise observers keep the previous index.
     */
    private val nearMeBucketTransitionIndex = MutableLiveData<Int>()

    /**
     * Written by matches, near-me and paged loads. `fetchPagedProfiles` posts -1 when its response
     * has no index, while `fetchProfileList` and `fetchNearMeProfiles` leave the previous value in
     * place.
     */
    private val matchesListingBucketTransitionIndex = MutableLiveData<Int>()

    private val tag = "ProfileDetailRepo"

    /**
     * Read from preferences on every access, so the next call sees a change of logged-in member.
     * Methods copy it into a local first so that one request uses a single value throughout.
     */
    private val memberLogin: String
        get() =
            prefs.getMemberLogin()

    override fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>> {
        val dataResult: MutableLiveData<Resource<ContactDetails>> = MutableLiveData<Resource<ContactDetails>>()
        // Posted before the background work starts, so the first value an observer gets is a
        // loading resource with no data.
        dataResult.postValue(Resource.loading(null))
        executors.networkIO().execute { rethrowFreeSleep(dataResult) }
        return dataResult

    }

    override fun getNearMeBucketTransitionIndex(): LiveData<Int> = nearMeBucketTransitionIndex

    override fun getLoadedLocality(): LiveData<LoadedLocality> = loadedLocality

    override fun findProfileLive(profileId: String): LiveData<Profile> {
        val result = MutableLiveData<Profile>()
        // A one-shot lookup: the result is posted once from diskIO and is not updated when the
        // stored row changes later. A missing profile posts null.
        executors.diskIO().execute { result.postValue(profileDao.findByUserName(profileId)) }
        return result
    }

    fun getProfileLive(profileId: String): LiveData<Profile> {
        // Returns the DAO's LiveData directly, with no card or detail decoration applied, unlike
        // `getProfileCard` and `getProfileDetails`.
        return profileDao.getProfileLiveData(profileId)
    }

    /**
     * Queries on the caller's thread and returns null when no profile with this id is stored.
     */
    override fun findProfile(profileId: String): Profile? = profileDao.findByUserName(profileId)

    override fun getProfileResource(profileId: String): LiveData<Resource<Profile>> {

        // Emits in two phases: first the cached row as a loading resource, then one success for
        // every emission of the database LiveData.
        val resultMerger = MediatorLiveData<Resource<Profile>>()
        executors.diskIO().execute {
            try {
                // Publish immediately what's cached
                val cachedSnapshot = profileDao.findByUserName(profileId)
                // The snapshot may be null for a profile that was never stored, giving a loading
                // resource with no data.
                resultMerger.postValue(Resource.loading(cachedSnapshot))

                // Observe the database on the main thread
                executors.mainThread().execute {
                    // `MediatorLiveData.addSource` must be called on the main thread, which is why
                    // this block is handed to `mainThread()` instead of running on diskIO.
                    val roomLiveData = profileDao.getProfileLiveData(profileId)
                    resultMerger.addSource(roomLiveData) { profileFromDb ->
                        val profile = profileFromDb?.apply {
                            // `makeProfileCardData` decorates the row in place through `apply`.
                            // The NRI-plus flag is read again on every emission, so a preference
                            // change shows on the next database update.
                            makeProfileCardData(isMemberNriPlus())
                        }
                        // A missing row is still posted as a success with null data, so observers
                        // cannot tell a deleted profile from a pending one by status alone.
                        resultMerger.postValue(Resource.success(profile))
                    }
                }
            } catch (ex: Exception) {
            }

        }

        return resultMerger

    }

    override fun getProfileCard(profileId: String): LiveData<Profile> {
        val liveData = MediatorLiveData<Profile>()
        // `addSource` below runs on the calling thread, so this method has to be called from the
        // main thread.
        val roomLiveData = profileDao.getProfileCardLiveData(profileId)

        liveData.addSource(roomLiveData) {
            // Null rows pass through undecorated. Non-null rows are changed in place before being
            // posted.
            it?.apply { this.makeProfileCardData(isMemberNriPlus()) }
            liveData.postValue(it)
        }

        return liveData

    }

    override fun getProfileCardInfo(profileId: String): LiveData<ProfileCardInfo> {
        val result = MediatorLiveData<ProfileCardInfo>()
        // Wraps every card emission, including a null one, in a new `ProfileCardInfo`.
        result.addSource(getProfileCard(profileId)) { profile ->
            result.postValue(ProfileCardInfo(profile))
        }
        return result
    }

    override fun getProfileDetails(profileId: String): LiveData<Resource<Profile>> {
        val result = MediatorLiveData<Resource<Profile>>()
        // `postValue` keeps only the latest pending value, so if the database emits quickly an
        // observer may receive the success without ever seeing this loading state.
        result.postValue(Resource.loading(null))
        result.addSource(profileDao.getProfileLiveData(profileId)) { profile ->
            val visibleStatuses = listOf(
                PhotoStatus.show_photo,
                PhotoStatus.password,
                PhotoStatus.when_i_contact,
                PhotoStatus.only_when_i_contact
            ).map { it.toString() }
            // Example: a photograph status equal to `show_photo` passes `imagePath`, while a
            // status outside the list passes null even when an image path is stored.
            val memberImage = if (visibleStatuses.contains(prefs.memberInfo.photoGraphStatus)) {
                prefs.memberInfo.imagePath
            } else {
                null
            }
            // The member's gender and NRI-plus flag are applied on each emission. A null row skips
            // the decoration but is still posted as a success.
            if (profile != null) {
                val gender: String? = prefs.memberInfo.gender
                profile.makeCompleteProfile(gender, memberImage, isMemberNriPlus())
            }
            result.postValue(Resource.success(profile))
        }
        return result
    }

    override fun loadNearMe(
        profileType: ProfileTypeConstants,
        currentLocation: String,
        latitude: String,
        longitude: String,
        extras: Map<String, Any>
    ) {
        // Same paging rules as `loadNextPage`, but the location goes into `loadProfiles`. Only the
        // first-page path uses that location, through `fetchNearMeProfiles`.
        executors.networkIO().execute {
            val locationData = LocationNearMeData(
                currentLocation,
                latitude,
                longitude
            )
            // Example: with page 2 of 3 loaded, page 3 is requested. With page 3 of 3 loaded,
            // there is no next page and the current page is above 0, so nothing is requested.
            if (pageRepo.hasNextPage(profileType)) {
                // has next page - load page
                loadProfiles(
                    profileType,
                    pagingData = pageRepo.getNextPagingData(profileType),
                    refresh = false,
                    criteria = null,
                    isRefined = false,
                    extras = extras,
                    isForceToggle = false,
                    locationData = locationData
                )
            } else if (pageRepo.getCurrentPage(profileType) <= 0) {
                // Runs only when no page has been loaded yet (current page 0 or below), so the
                // first request for this type starts from page one.
                loadProfiles(
                    profileType,
                    pagingData = null,
                    refresh = false,
                    criteria = null,
                    isRefined = false,
                    extras = extras,
                    isForceToggle = false,
                    locationData = locationData
                )
            }
        }
    }

    override suspend fun fetchProfileIcons(profileType: ProfileTypeConstants, count: Int): List<ProfileIcon> {
        // Moves the DAO query onto ioDispatcher so callers can suspend from the main thread.
        return withContext(ioDispatcher) {
            profileTypeDao.getProfileIcons(profileType, count)
        }
    }

    override suspend fun getPhotoIconForProfiles(profileIds: List<String>): List<PhotoIcon> {
        // Same dispatcher switch as `fetchProfileIcons`, for photo icons of the given ids.
        return withContext(ioDispatcher) {
            profileDao.getPhotoIcons(profileIds)
        }
    }

    override fun loadNextPage(profileType: ProfileTypeConstants, extras: Map<String, Any>) {
        executors.networkIO().execute {
            // Gets either the next page or, when nothing is loaded yet, the first page. A type
            // whose last page is already loaded makes no request.
            if (pageRepo.hasNextPage(profileType)) {
                loadProfiles(
                    profileType,
                    pageRepo.getNextPagingData(profileType),
                    false,
                    extras = extras,
                    locationData = null
                )
            } else if (pageRepo.getCurrentPage(profileType) <= 0) {
                // A null `pagingData` makes `loadProfiles` take its first-page path, which also
                // clears the refined flag.
                loadProfiles(profileType, null, false, extras = extras, locationData = null)
            }
        }
    }

    override fun getMatchesListingBucketTransitionIndex(): LiveData<Int> {
        return matchesListingBucketTransitionIndex
    }

    @Throws(InterruptedException::class)
    private fun rethrowFreeSleep(profileData: MutableLiveData<Resource<ContactDetails>>) {
        Thread.sleep(4000) // in millis
        profileData.postValue(
            Resource.success(
                ContactDetails(
                    "czffdaw",
                    "zwda",
                    "DWdaDa",
                    "DDa"
                )
            )
        )
    }

    override fun getMostPreferredToggleState(): LiveData<Boolean> {
        // Re-posts the stored preference on every call, so each new observer of the shared toggle
        // starts from the persisted value rather than a value posted earlier.
        mostPreferredToggle.postValue(prefs.isMostPreferredEnabled())
        return mostPreferredToggle
    }

    private fun isMemberNriPlus(): Boolean {
        // A missing preference gives false. Any casing of "true" gives true: for example "TRUE"
        // gives true and "yes" gives false.
        val preference = prefUtil.getPreference("is_member_nri_plus")
        return preference?.equals("true", ignoreCase = true) ?: false
    }

    private fun storeProfiles(
        profileType: ProfileTypeConstants,
        data: List<Profile>,
        refresh: Boolean
    ) {
        // Every row is keyed by `account.memberlogin` whatever id the response carried, so the
        // profile, chat, invitation, meet-setting and type rows for one member share one key.
        val profiles = data.map { profile -> profile.copy(id = profile.account.memberlogin) }

        if (profileType == ProfileTypeConstants.inbox_phone_book) {
            // Phone-book details are saved only for the `inbox_phone_book` list, and profiles
            // without phone details are skipped.
            phonebookDao.insertAll(profiles.mapNotNull { it.phoneDetails })
        }
        saveProfileLocally(profiles, refresh, profileType)
        // save local
        cacheProfiles(profiles)
        // Prefetches images for the page just stored, sized by list type as chosen in
        // `loadProfileImages`.
        loadProfileImages(
            profiles,
            profileType
        )
        // The refined flag is read from the paging store when the rows are written. Rows written
        // while a refinement is active are therefore marked refined, and `getFilteredProfileIds`
        // keeps only those.
        val profileTypeList: List<ProfileType> = profiles.map {
            ProfileType(profileType.toString(), it.id, this.pageRepo.isRefined(profileType))
        }
        // Writes the type rows last, after the profiles and side tables they point to have been
        // saved.
        updateProfileTypes(refresh, profileType, profileTypeList)
    }

    private fun cacheProfiles(data: List<Profile>) {
        profileDao.insertAll(data)
    }

    /**
     * `profileType` is null on the single-profile paths, so those saves never take the refresh
     * branch of `saveRecentChats` and only insert.
     */
    private fun saveProfileLocally(
        data: List<Profile>,
        refresh: Boolean,
        profileType: ProfileTypeConstants? = null,
    ) {
        saveInvitations(data)
        saveRecentChats(data, refresh, profileType)
        saveMeetSettings(data)
        saveLastMessages(data)
    }

    private fun saveLastMessages(profiles: List<Profile>) {
        // Profiles without a last message are dropped. The chat display name wins over the basic
        // display name when both exist.
        val items = profiles.mapNotNull {
            val item: RecentChatItem? = it.lastMessage?.let { entity -> ChatItemMapper.toRecentChatItem(entity) }
            if (item != null) {
                item.copy(displayName = (it.chat?.displayNameChat ?: it.basic.displayName))
            } else {
                null
            }
        }
        // The insert is called even when no profile had a last message, with an empty list.
        chatMessageRepository.get().insert(items)
    }

    private fun saveMeetSettings(data: List<Profile>) {
        // Only profiles that carry both meet settings are kept, which is what makes the `!!` below
        // non-null.
        val profiles: List<Profile> =
            data.filter { it.zalvaraMeetSettings != null && it.audioMeetSettings != null }
        val ChatStatusList: List<MeetSettings> = profiles.map {
            MeetSettings(
                it.id,
                it.zalvaraMeetSettings!!,
                it.audioMeetSettings!!
            )
        }
        meetsDao.insertZalvaraMeetStatus(ChatStatusList)
    }

    private fun saveInvitations(data: List<Profile>) {
        // Only profiles carrying both invitation data and details are stored. The filter
        // guarantees the `!!` below succeeds.
        val profiles: List<Profile> =
            data.filter { it.invitationData != null && it.invitationDetails != null }
        val ChatStatusList: List<InboxData> = profiles.map {
            InboxData(
                it.id,
                it.invitationData!!,
                it.invitationDetails!!
            )
        }
        profileInvitationDataDao.insert(ChatStatusList)
    }

    private fun saveRecentChats(
        data: List<Profile>,
        refresh: Boolean,
        profileType: ProfileTypeConstants?
    ) {
        // Profiles without chat data are left out of both the refresh and the insert.
        val profiles = data.filter { it.chat != null }
        val ChatStatusList: List<ChatDataDaoModel> = profiles.map { ChatDataDaoModel(it.id, it.chat!!) }

        // A refreshed recent-chat list replaces the whole chat table and trims stored chat
        // messages to the same ids. Example: a refresh returning 3 chat profiles leaves only those
        // 3. Any other list, or a non-refresh load, only adds or updates rows.
        if (refresh && ProfileTypeConstants.recent_chat == profileType) {
            // remove all other profiles
            chatDataDao.refresh(ChatStatusList)
            chatMessageRepository.get()
                .retainChatsFor(ChatStatusList.map { it.profileId })
        } else {
            chatDataDao.insert(ChatStatusList)
        }
    }

    private fun updateProfileTypes(
        refresh: Boolean,
        profileType: ProfileTypeConstants,
        profileTypeList: List<ProfileType>
    ) {
        // A refresh replaces every row of this type. A later page is appended, as refined rows
        // when a refinement is active and as plain rows otherwise.
        if (refresh) {
            profileTypeDao.replaceAll(profileType.toString(), profileTypeList)
        } else {
            if (this.pageRepo.isRefined(profileType)) {
                profileTypeDao.insertRefined(profileTypeList)
            } else {
                profileTypeDao.insertAll(profileTypeList)
            }
        }
    }

    private fun storePaginator(paginator: Paginator?, profileType: ProfileTypeConstants) {
        // A response without a paginator only marks the type's status in the store and leaves the
        // stored page untouched.
        if (paginator == null) {
            this.pageRepo.markSuccess(profileType)
        } else {
            this.pageRepo.storePage(profileType, paginator)
        }
    }

    override fun updateProfileCount(profileType: ProfileTypeConstants, count: Int) {
        // Overwrites the stored count for this type on diskIO and does not touch the count
        // repository used by `getProfiles`.
        executors.diskIO().execute {
            profileTypeDao.updateCount(profileType.toString(), count)
        }
    }

    private fun loadProfileImages(data: List<Profile>, profileType: ProfileTypeConstants) {
        when (profileType) {
            // Chat and buddy lists prefetch small images, while every other list prefetches
            // semi-large ones. Profiles without a display picture are skipped.
            ProfileTypeConstants.recent_chat, ProfileTypeConstants.buddylist_my_matches -> {
                imageFetcher.prefetch(data.mapNotNull { profile -> profile.photoDetails.displayPicture?.smallImage })
            }
            else -> {
                imageFetcher.prefetch(data.mapNotNull { profile -> profile.photoDetails.displayPicture?.semiLargeImage })
            }
        }
    }

    override fun findProfileAsync(
        profileId: String,
        success: (Profile) -> Unit,
        error: () -> Unit
    ) {
        executors.diskIO().execute {
            try {
                val profile = profileDao.findByUserName(profileId)
                // A profile that is not stored counts as an error. Both callbacks run on the main
                // thread.
                executors.mainThread().execute { if (profile != null) success(profile) else error() }
            } catch (ex: Exception) {
                // A DAO exception goes to the same error callback as a missing profile, also on
                // the main thread.
                executors.mainThread().execute { error() }
            }
        }
    }

    override fun storeProfileIds(
        profileType: ProfileTypeConstants,
        profileIds: List<String>,
        refresh: Boolean,
    ) {
        // Only ids are written, with no profile rows. The refined flag is not passed, so it takes
        // whatever `ProfileType` defaults to.
        val profileTypeList: List<ProfileType> = profileIds.map {
            ProfileType(
                profileType.toString(),
                it
            )
        }
        // Runs on the caller's thread. A refresh replaces the type's rows, and anything else
        // appends.
        if (refresh) {
            profileTypeDao.replaceAll(profileType.toString(), profileTypeList)
        } else {
            profileTypeDao.insertAll(profileTypeList)
        }
    }

    override fun getProfileTypeIds(profileType: ProfileTypeConstants): LiveData<List<String>> {
        // Ids only, in whatever order the DAO query returns them. They update as the type rows
        // change.
        return profileTypeDao.getProfileIdsLiveData(profileType.toString())
    }

    override suspend fun getProfileIds(profileType: ProfileTypeConstants): List<String> {
        return profileDao.getProfileIdsByType(profileType.name)
    }

    override fun getFeaturedProfileIds(): LiveData<List<String>> {
        return profileTypeDao.getLimitedProfileIds(ProfileTypeConstants.featured.toString(), 21)
    }

    override fun getProfiles(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<Profile>>> {
        // Combines the stored profiles of this type with the type's paging status and emits them
        // as one `PaginatedList` carrying the store's total count.
        val listMerger = MediatorLiveData<Resource<PaginatedList<Profile>>>()
        val profilesLiveData: LiveData<List<Profile>> =
            profileTypeDao.getProfilesLiveData(profileType.toString())
        val pagingLiveData = pageRepo.getOrCreateStatusLiveData(profileType)
        val dataSource = LiveDataMerger.combine(profilesLiveData, pagingLiveData)

        listMerger.addSource(dataSource) {
            it?.let { pair ->
                val profiles = pair.first
                val status = pair.second
                val finalData = PaginatedList(profiles, pageRepo.getTotalCount(profileType, profiles.size))

                // A successful status with no rows and a non-zero total is held back, so observers
                // keep their previous list instead of a momentary empty one.
                if (status.status == Status.SUCCESS && profiles.isEmpty() && pageRepo.getTotalCount(
                        profileType,
                        profiles.size
                    ) != 0
                ) {
                    val count = profileListCountRepo.getCount(profileType)
                    // It is posted only when the count repository records exactly 0 for this type.
                    // Example: status SUCCESS, 0 rows, total 25 and a stored count of 25 is
                    // dropped, while a stored count of 0 lets the empty list through.
                    if (count == null || count.count != 0) {
                        return@let
                    }
                }
                // `modifyData` keeps the status of the paging resource and swaps in the combined
                // list as its data.
                listMerger.postValue(status.modifyData(finalData))
            }
        }
        return listMerger
    }

    override fun getPagedProfileIds(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>> {
        val listMerger = MediatorLiveData<Resource<PaginatedList<String>>>()
        val profilesLiveData: LiveData<List<String>> =
            profileTypeDao.getProfileIdsLiveData(profileType.toString())
        val pagingLiveData = pageRepo.getOrCreateStatusLiveData(profileType)
        // Same combination as `getProfiles`, but with ids only, so callers load profile rows
        // themselves.
        val dataSource = LiveDataMerger.combine(profilesLiveData, pagingLiveData)
        listMerger.addSource(dataSource) {
            it?.let { pair ->
                val profiles = pair.first
                val status = pair.second
                val finalData = PaginatedList(profiles, pageRepo.getTotalCount(profileType, profiles.size))

                if (status.status == Status.SUCCESS && profiles.isEmpty() && pageRepo.getTotalCount(
                        profileType,
                        profiles.size
                    ) != 0
                ) {
                    val count = profileListCountRepo.getCount(profileType)
                    if (count == null || count.count != 0) {
                        // In experiment bucket B with RV gating enabled, the empty page is posted
                        // anyway so the gated state can be shown. Otherwise it is dropped as in
                        // `getProfiles`.
                        if (enhancedRVGatedExperiment.get() == ExperimentBucket.B && prefs.isRVGatingEnabled()) {
                            listMerger.postValue(status.modifyData(finalData))
                        }
                        return@let
                    }
                }
                listMerger.postValue(status.modifyData(finalData))
            }
        }
        return listMerger
    }

    override fun getFilteredProfileIds(profileType: ProfileTypeConstants): LiveData<Resource<PaginatedList<String>>> {
        val listMerger = MediatorLiveData<Resource<PaginatedList<String>>>()
        val profilesLiveData: LiveData<List<ProfileType>> =
            profileTypeDao.getProfileTypesLiveData(profileType.toString())
        val pagingLiveData = pageRepo.getOrCreateStatusLiveData(profileType)
        val dataSource = LiveDataMerger.combine(profilesLiveData, pagingLiveData)

        listMerger.addSource(dataSource) {
            it?.let { pair ->
                val profiles = pair.first
                // While a refinement is active only refined rows count. Example: 10 rows with 4
                // marked refined give 4 ids, and the total count is computed from 4.
                val filteredProfiles = if (pageRepo.isRefined(profileType)) {
                    profiles.filter { it.refined }.map { it.profileId }
                } else {
                    profiles.map { it.profileId }
                }
                val status = pair.second

                val finalData =
                    PaginatedList(filteredProfiles, pageRepo.getTotalCount(profileType, filteredProfiles.size))

                // The emptiness test uses the filtered list, so a refinement that matches nothing
                // is treated like an empty page and follows the same hold-back rules as
                // `getPagedProfileIds`.
                if (status.status == Status.SUCCESS && filteredProfiles.isEmpty() && pageRepo.getTotalCount(
                        profileType,
                        filteredProfiles.size
                    ) != 0
                ) {
                    val count = profileListCountRepo.getCount(profileType)
                    if (count == null || count.count != 0) {
                        // if enhanced gating experiment is enabled then only show the status
                        if ((enhancedRVGatedExperiment.get() == ExperimentBucket.B) && prefs.isRVGatingEnabled()) {
                            listMerger.postValue(status.modifyData(finalData))
                        }
                        return@let
                    }
                }
                listMerger.postValue(status.modifyData(finalData))
            }
        }
        return listMerger
    }

    override fun isRefined(profileType: ProfileTypeConstants): Boolean {
        // Reads the flag from the shared paging store, the same flag that `storeProfiles` stamps
        // onto new rows.
        return pageRepo.isRefined(profileType)
    }

    override fun resetPaging(profileType: ProfileTypeConstants) {
        // Called before every fresh search, so the load that follows starts unrefined and with a
        // non-loading status for `canLoadPage`.
        pageRepo.setRefined(profileType, false)
        pageRepo.markSuccess(profileType)
    }

    override fun resetRefinement(profileType: ProfileTypeConstants) {
        pageRepo.setRefined(profileType, false)
        // Also re-posts the stored most-preferred preference so that observers of the toggle
        // resync.
        refreshMostPreferredToggle()
    }

    override fun refresh(profileType: ProfileTypeConstants) {
        // The toggle is resynced on diskIO in parallel with the reload, which runs on networkIO.
        refreshMostPreferredToggle()
        executors.networkIO().execute {
            // clear page
            pageRepo.resetProfile(profileType)
            pageRepo.setRefined(profileType)
            // load page
            val pageToLoad = pageRepo.getPagingData(profileType, 1)
            // A non-null paging object sends this through the paged branch of `loadProfiles`,
            // where `isRefined` reaches `fetchPagedProfiles` only for near-me types.
            loadProfiles(profileType, pageToLoad, false, isRefined = true)
        }
    }

    override fun invalidate(it: ProfileTypeConstants) {
        // Resets only the stored paginator for this type. Stored profiles and type rows stay in
        // place.
        pageRepo.resetPaginator(it)
    }

    override fun deleteProfileType(profileType: ProfileTypeConstants) {
        executors.diskIO().execute {
            // Removes all rows of this type on diskIO. Profile rows shared with other types are
            // not touched here.
            profileTypeDao.deleteByType(profileType.toString())
        }
    }

    override fun setProfileTypes(profileId: String, profileTypes: List<ProfileTypeConstants>) {
        executors.diskIO().execute {
            val list = profileTypes.map { it.toString() }
            // Types are stored by their string form, the same key the other type queries use.
            profileTypeDao.updateTypesForProfile(profileId, list)
        }
    }

    override fun updateChatStatus(profileId: String, status: ChatStatus, text: String) {
        // Runs on the caller's thread. The status is stored by its string form.
        profileDao.updateChatStatus(profileId, status.toString(), text)
    }

    override fun removeProfile(id: String) {
        executors.networkIO().execute {
            profileDao.removeProfile(id)
        }
    }

    /**
     * Clears the header and data of every section that is both astrology data and gamified, keeps
     * all other sections as they are, and writes every profile's sections back.
     */
    override fun resetGamifiedAstroSections() {
        executors.diskIO().execute {
            val sections = profileDao.getProfileSections().map { entry ->
                ProfileSections(
                    entry.profileId,
                    entry.sections.map { section ->
                        if (section.isAstroDataSection() && section.isGamified()) {
                            section.copy(header = null, data = null)
                        } else {
                            section
                        }
                    }
                )
            }
            profileDao.updateProfileSections(sections)
        }
    }

    private fun loadProfiles(
        profileType: ProfileTypeConstants,
        pagingData: PagingData? = null,
        refresh: Boolean = false,
        criteria: AdvanceSearch? = null,
        isRefined: Boolean = false,
        extras: Map<String, Any> = mapOf(),
        isForceToggle: Boolean = false,
        locationData: LocationNearMeData? = null
    ) {
        // A snapshot of the login and the most-preferred flag, so the whole request uses one
        // consistent pair.
        val memberLogin = memberLogin
        val isMostPreferred = prefs.isMostPreferredEnabled()

        // Without a paging object this is a first-page load: matches use the matches endpoint,
        // near-me types use the location endpoint, and all other types use the paged list
        // endpoint.
        if (pagingData == null) {
            if (canLoadPage(profileType, 1)) {
                // A first page always starts unrefined, whatever the caller passes as `isRefined`.
                pageRepo.setRefined(profileType, false)
                // new search or refresh or paging
                if (profileType == ProfileTypeConstants.matches) {
                    fetchProfileList(
                        profileType,
                        memberLogin,
                        isMostPreferred,
                        refresh,
                        isForceToggle = isForceToggle
                    )
                } else if (profileType.isNearMe()) {
                    fetchNearMeProfiles(
                        profileType,
                        memberLogin,
                        pagingData = null,
                        locationData = locationData
                    )
                } else {
                    fetchPagedProfiles(profileType, memberLogin, null, refresh, criteria, extras)
                }
            }
        } else {
            // The page-load gate uses the page the store asks for. Near-me types also forward
            // `isRefined`, so their stored rows can be cleared first.
            if (canLoadPage(profileType, pagingData.pageToLoad)) {
                if (profileType.isNearMe()) {
                    fetchPagedProfiles(
                        profileType, memberLogin, pagingData, refresh, criteria, extras, isRefined
                    )
                } else {
                    fetchPagedProfiles(
                        profileType, memberLogin, pagingData, refresh, criteria, extras
                    )
                }
            }
        }
    }

    override fun searchNearMe(
        profileType: ProfileTypeConstants,
        criteria: AdvanceSearch?,
        currentLocation: String,
        latitude: String,
        longitude: String,
        selectedPlaceText: String,
        extras: Map<String, Any>
    ) {
        // Each search restarts paging for the type. The selected place text travels in the
        // location data alongside the coordinates.
        executors.networkIO().execute {
            searchNearMeProfiles(
                profileType,
                criteria,
                extras,
                false,
                locationData = LocationNearMeData(
                    currentLocation,
                    latitude,
                    longitude,
                    selectedPlaceText
                )
            )
        }
    }

    override fun setMostPreferredAndReload(enabled: Boolean) {
        // Unlike `toggleMostPreferred`, this neither calls `updateMostPreferred` on the server nor
        // switches thread: the matches reload runs on the calling thread with `isForceToggle` set.
        setMostPreferredEnabled(enabled)
        searchProfiles(ProfileTypeConstants.matches, null, isForceToggle = true)
    }

    override fun search(
        profileType: ProfileTypeConstants,
        criteria: AdvanceSearch?,
        extras: Map<String, Any>
    ) {
        // Restarts paging and loads page 1 with `refresh` set, so the stored rows of the type are
        // replaced by the new results.
        executors.networkIO().execute { searchProfiles(profileType, criteria, extras = extras) }
    }

    override fun toggleMostPreferred(enabled: Boolean) {
        // The toggle is saved and posted locally at once so the UI reflects it. The server update
        // then finishes before the matches reload, so the new list is fetched with the setting
        // already applied.
        mostPreferredTracking.trackToggle(enabled)
        setMostPreferredEnabled(enabled)
        executors.networkIO().execute {
            profileDetailApi.updateMostPreferred(memberLogin, enabled)
            searchProfiles(
                ProfileTypeConstants.matches,
                null
            )
            // Tracked after the reload, which itself tracks a count update when the matches count
            // is written.
            mostPreferredTracking.trackUpdate()
        }
    }

    /**
     * emulates search
     */
    private fun searchProfiles(
        profileType: ProfileTypeConstants,
        criteria: AdvanceSearch?,
        extras: Map<String, Any> = mapOf(),
        isForceToggle: Boolean = false,
    ) {
        // Paging is reset before loading so that `canLoadPage` sees a non-loading state and page 1
        // is requested again.
        resetPaging(profileType)
        loadProfiles(
            profileType,
            null,
            true,
            criteria = criteria,
            extras = extras,
            isForceToggle = isForceToggle
        )
    }

    private fun searchNearMeProfiles(
        profileType: ProfileTypeConstants,
        criteria: AdvanceSearch?,
        extras: Map<String, Any> = mapOf(),
        isForceToggle: Boolean = false,
        locationData: LocationNearMeData
    ) {
        // Same reset-then-load order as `searchProfiles`, carrying the location to
        // `fetchNearMeProfiles`.
        resetPaging(profileType)
        loadProfiles(
            profileType,
            null,
            true,
            criteria = criteria,
            extras = extras,
            isForceToggle = isForceToggle,
            locationData = locationData
        )
    }

    private fun setMostPreferredEnabled(enabled: Boolean) {
        // The preference is written before the LiveData is posted, so a reader reacting to the
        // post gets the new stored value.
        prefs.setMostPreferredEnabled(enabled)
        mostPreferredToggle.postValue(enabled)
    }

    private fun refreshMostPreferredToggle() {
        // Reads the preference on diskIO and posts it to the shared toggle.
        executors.diskIO().execute { mostPreferredToggle.postValue(prefs.isMostPreferredEnabled()) }
    }

    /**
     * True only when the type is not already loading and the store does not report a page beyond
     * `pageNumber`. Example: status SUCCESS with no page beyond gives true, and a LOADING status
     * gives false in every case.
     */
    private fun canLoadPage(profileType: ProfileTypeConstants, pageNumber: Int): Boolean {
        val bool = true
        // The lock covers only the two reads. The loading status is posted later by the fetch
        // methods, outside it.
        synchronized(this) {
            return (pageRepo.getStatus(profileType)
                    != Status.LOADING && pageRepo.hasPageBeyond(
                profileType,
                pageNumber
            ) != bool
                    )
        }
    }

    private fun fetchProfileList(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        isMostPreferred: Boolean,
        refresh: Boolean,
        isForceToggle: Boolean
    ) {
        // update loading
        setLoadResource(profileType, Resource.loading(null))

        // fetch profiles
        val response = profileDetailApi.getMatches(memberLogin, isMostPreferred, profileType, isForceToggle)

        response.data?.let {
            // A switch of "Y" turns the toggle on, any other non-null value turns it off, and null
            // leaves it untouched.
            val mostPreferredSwitchState = it.mostPreferenceSwitch == "Y"
            it.showMostPpToggleLayer?.let { showNudge ->
                isNudgeEnableLiveEvent.postValue(showNudge to it.mostPpMatchpoolCount)
            }
            // The coach mark is posted only when the server marks the response as
            // system-triggered. False or null posts nothing.
            if (it.isSystemTriggered == true) {
                coachMarkToggle.postValue(it.isSystemTriggered)
            }
            // update toggle
            if (it.mostPreferenceSwitch != null) {
                // Saves and posts the server's switch state, so the local preference follows the
                // server after every matches load.
                setMostPreferredEnabled(mostPreferredSwitchState)
            }

            // Posted only when present, so the previous index is kept when the response omits it.
            it.matchesListingBucketTransitionIndex?.let { index ->
                matchesListingBucketTransitionIndex.postValue(index)
            }

            // store profiles/paginator
            storeProfilePage(
                profileType,
                it.profiles ?: listOf(),
                refresh,
                false,
                it.paginator,
                it.search?.count
            )

            // store featured
            it.featured?.let {
                // Featured profiles from the same response replace the featured list (refresh
                // true) and pass no paginator, so the featured type is only marked in the store.
                storeProfilePage(
                    ProfileTypeConstants.featured,
                    it,
                    true,
                    false,
                    null
                )
            }
        }
        // The final status is posted whether or not the call succeeded. A failure is mapped to
        // error labels by `setLoadResource`.
        setLoadResource(profileType, response.passWithoutData())
    }

    private fun fetchPagedProfiles(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: PagingData? = null,
        refresh: Boolean = false,
        criteria: AdvanceSearch? = null,
        extras: Map<String, Any> = mapOf(),
        isRefined: Boolean = false,
    ) {
        // update loading
        setLoadResource(profileType, Resource.loading(null))

        // A refined near-me page first passes an empty list to `storeProfiles` with the same
        // `refresh` value, before the request is made.
        if (isRefined) {
            // clear existing data
            storeProfiles(profileType, emptyList(), refresh)
        }

        // fetch profiles
        val response: Resource<ProfileListPage> =
            if (profileType == ProfileTypeConstants.bulk_interest) {
                onboardingAPI.getBulkInterestProfiles(
                    prefs.getMemberLogin(),
                    bulkInterestTriggerProvider.getTriggerType()
                        ?: OnboardingRepo.TriggerType.weeklyTrigger,
                    pagingData
                )
            } else {
                profileDetailApi.getProfileList(
                    memberLogin, profileType, pagingData, criteria, extras
                )
            }

        // store profiles/paginator
        response.data?.let {
            // Profiles, paginator and count are stored before the featured list and banner, so the
            // list observers see this page first.
            storeListPage(profileType, it, refresh)

            // store featured
            it.featured?.let {
                storeProfilePage(
                    ProfileTypeConstants.featured, it, true, false, null
                )
            }
            // Updates the banner only for the recent-visitors list and ignores any other type.
            updateRecentVisitorsBanner(it, profileType)
            it.nearMeBucketTransitionIndex?.let { index ->
                nearMeBucketTransitionIndex.postValue(index)
            }
            // Always posted, using -1 when the response has no index, unlike the near-me and
            // matches paths, which skip a missing index.
            matchesListingBucketTransitionIndex.postValue(
                it.matchesListingBucketTransitionIndex ?: -1
            )
        }

        setLoadResource(profileType, response.passWithoutData())
    }

    private fun fetchNearMeProfiles(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: PagingData? = null,
        locationData: LocationNearMeData? = null
    ) {
        // update loading
        setLoadResource(profileType, Resource.loading(null))

        // Every first page replaces the stored near-me rows through a refresh with an empty list
        // before the request.
        if (pagingData == null) {
            // clear existing data
            storeProfiles(profileType, emptyList(), true)
        }

        // fetch profiles
        val response: Resource<ProfileListPage> =
            profileDetailApi.getNearMeProfiles(memberLogin, null, locationData)

        // store profiles/paginator
        response.data?.let {
            // Stored with refresh true, so each response replaces the rows of this type rather
            // than adding to them.
            storeListPage(profileType, it, true)
            updateLoadedLocality(it.nearMeLocation)
            it.nearMeBucketTransitionIndex?.let { index ->
                nearMeBucketTransitionIndex.postValue(index)
            }
            it.matchesListingBucketTransitionIndex?.let { index ->
                matchesListingBucketTransitionIndex.postValue(index)
            }
        }

        setLoadResource(profileType, response.passWithoutData())
    }

    private fun updateLoadedLocality(nearMeLocation: NearMeLocation?) {
        // Nothing is posted when the response has no locality. A type of "manual" in any casing
        // sets the manual flag, and any other type clears it.
        nearMeLocation?.locality?.let { locality ->
            loadedLocality.postValue(
                LoadedLocality(
                    locality,
                    "manual".equals(nearMeLocation.type, ignoreCase = true)
                )
            )
        }
    }

    private fun storeListPage(
        profileType: ProfileTypeConstants, page: ProfileListPage, refresh: Boolean
    ) {
        // store profiles
        storeProfiles(profileType, page.profiles ?: listOf(), refresh)

        // store paginator
        storePaginator(page.paginator, profileType)

        // update count
        val z: Boolean = this.pageRepo.isRefined(profileType)
        // The search count is used first and the paginator total only when it is missing. Example:
        // a search count of 40 with a total of 35 gives 40, and no search count with a total of 35
        // gives 35.
        updateProfileListCount(
            profileType,
            page.search?.count ?: page.paginator?.totalCount,
            z
        )
    }

    /**
     * Used for matches, featured and KMM pages. Unlike `storeListPage`, the count is written
     * before the paginator and the refined flag comes from the caller.
     */
    private fun storeProfilePage(
        profileType: ProfileTypeConstants,
        page: List<Profile>,
        refresh: Boolean,
        isRefined: Boolean,
        paginator: Paginator?,
        searchCount: Int? = null,
    ) {
        storeProfiles(
            profileType,
            page,
            refresh
        )
        // A null search count, as passed for featured lists, stores a count of 0.
        updateProfileListCount(profileType, searchCount, isRefined)
        storePaginator(paginator, profileType)
    }

    private fun updateProfileListCount(
        profileType: ProfileTypeConstants,
        count: Int?,
        isRefined: Boolean
    ) {
        // Under bucket B of the inbox end-state experiment, the received-inbox count is never
        // written from here.
        if (inboxEndStatePhase2 == ExperimentBucket.B && profileType == ProfileTypeConstants.received_inbox) {
            return
        }
        // Refined loads leave the stored count alone, so the count keeps describing the unrefined
        // list.
        if (!isRefined) {
            val previousCount = when (profileType) {
                ProfileTypeConstants.contacts_viewed_you -> (profileListCountRepo.getCount(profileType))
                else -> null
            }
            // Only `contacts_viewed_you` carries its previous delta forward. Every other type
            // resets the delta to 0. Example: a stored (12, delta 3) with a new count of 15 gives
            // (15, 3), while another type with count 15 gives (15, 0).
            val y: Int = when (profileType) {
                ProfileTypeConstants.contacts_viewed_you -> when {
                    previousCount != null -> previousCount.deltaCount
                    else -> 0
                }

                else -> 0
            }

            val i: ProfileListCount = ProfileListCount(count ?: 0, y)
            profileListCountRepo.setCount(profileType, i)
            mostPreferredTracking.trackUpdate()
        }
    }

    private fun updateRecentVisitorsBanner(it: ProfileListPage, profileType: ProfileTypeConstants) {
        if (profileType == ProfileTypeConstants.recent_visitors) {
            // The banner count is the search count minus the paginator total. Example: a search
            // count of 30 with a total of 10 gives 20, and a missing search count with a total of
            // 10 gives -10.
            val count = (it.search?.count ?: 0) - (it.paginator?.totalCount ?: 0)
            val gatedBannerData = it.search?.gatedBannerData?.copy(count = count)

            // When the response has no gated banner data, null is written to preferences.
            prefs.rvGatedBannerData(gatedBannerData)
        }
    }

    fun setLoadResource(profileType: ProfileTypeConstants, resource: Resource<Void>) {
        // Only unsuccessful resources are remapped. The short code is looked up in the error label
        // table, and when no label matches, the message and header become null.
        if (resource.status == Status.UNSUCCESSFUL) {
            val error: ErrorLabelMapping? = resource.errorModel?.message_shortcode?.let { getError(it) }
            // Changes the passed resource in place before posting it, so the caller's object
            // carries the mapped error afterwards.
            resource.errorModel = resource.errorModel?.copy(
                message = error?.message,
                header = error?.header
            )
        }
        // This is the status that `getProfiles`, `getPagedProfileIds` and `getFilteredProfileIds`
        // combine with the stored rows.
        pageRepo.postStatus(profileType, resource)
    }

    override fun fetchProfileDetails(profileId: String, decorator: DECORATOR) {
        executors.networkIO().execute {
            // The result is only saved. Callers watch the stored profile instead of a returned
            // value.
            fetchProfileDetailsSync(profileId, decorator)
        }
    }

    fun fetchFullProfile(profileId: String) {
        // The full profile uses the `PROFILE_PAGE_2` decorator.
        fetchProfileDetails(profileId, DECORATOR.PROFILE_PAGE_2)
    }

    override fun fetchProfileDetailsWithLocation(
        profileId: String,
        decorator: DECORATOR,
        latitude: String,
        longitude: String
    ) {
        executors.networkIO().execute {
            fetchNearMeProfileDetails(profileId, decorator, latitude, longitude)
        }
    }

    override fun getPhotoIcons(
        profileIds: List<String>
    ): LiveData<List<PhotoIcon>> {
        val liveData = MutableLiveData<List<PhotoIcon>>()
        // A one-shot read posted once from diskIO, unlike the suspend `getPhotoIconForProfiles`.
        executors.diskIO().execute { liveData.postValue(profileDao.getPhotoIcons(profileIds)) }
        return liveData
    }

    override fun fetchProfiles(profileIds: List<String>) {
        executors.networkIO().execute {
            val memberLogin = memberLogin
            profileDetailApi.getProfiles(memberLogin, profileIds)?.data?.let { data ->
                val profiles = mutableListOf<Profile>()
                // Each profile takes its map key as its id here, not `account.memberlogin` as in
                // the other save paths. Only profile rows are written, with no side tables.
                for ((key, value) in data.data!!) {
                    profiles.add(value.copy(id = key))
                }
                profileDao.insertAll(profiles)
            }
        }
    }

    override fun loadProfile(profileId: String): Resource<Profile> {
        val memberLogin = memberLogin
        var result: Resource<Profile> = Resource(Status.ERROR)
        // Runs on the calling thread, so the answer is in result when it is returned.
            val resource = profileDetailApi.fetchMemberProfile(memberLogin)
            // The resource is returned as the API gave it. The error default stays only if the
            // assignment above is skipped.
            result = resource
            resource.data?.let {
                val profile = it.copy(id = it.account.memberlogin)
                // Side tables are saved before the profile row, as on the other single-profile
                // paths. The row is keyed by memberlogin.
                saveProfileLocally(listOf(profile), false)
                profileDao.insert(profile)
            }
        return result
    }

    override fun fetchFilteredProfile(profileId: String): RealTimeChatIsMemberFilteredOut? {
        val memberLogin = memberLogin
        // One batch call carries two requests: the profile data and whether the other member has
        // filtered this member out.
        val resource = batchApi.fetchFilteredProfileById(
            memberLogin,
            mapOf(
                "profileData" to BatchRequests.RecentChatProfileData(memberLogin, profileId),
                "isFilteredOutData" to BatchRequests.RecentChatIsFilteredProfileData(memberLogin, profileId)
            )
        )
        // The chat is rebuilt with defaults of false and 0 for missing fields. Its last value is
        // the receiver-filtered flag from the first `isFilteredOutData` entry.
        val data = resource.data as RecentChatProfileBatchResponse?
        data?.profileData?.data?.let { profiles ->
            val profile = profiles[profileId]?.let { found ->
                found.copy(
                    id = profileId,
                    chat = Chat(
                        found.chat?.hideMessage ?: false,
                        found.chat?.unreadChatCount ?: 0,
                        found.chat?.unreadMessagesCount ?: 0,
                        found.chat?.unreadVideoCallCount ?: 0,
                        found.chat?.displayNameChat,
                        found.chat?.hideMessageInWindow,
                        (resource.data as RecentChatProfileBatchResponse).isFilteredOutData.data[0].receiver_filtered_out
                    )
                )
            }
            // Only a profile found under `profileId` is stored, keyed by that id rather than by
            // memberlogin.
            if (profile != null) {
                saveProfileLocally(listOf(profile), false)
                profileDao.insert(profile)
            }
        }
        // Null when the batch response has no data.
        return (resource.data as RecentChatProfileBatchResponse?)?.isFilteredOutData
    }

    override fun loadMultipleLists(profileTypes: List<ProfileTypeConstants>) {
        executors.networkIO().execute {
            for (profileType in profileTypes) {
                // Each type's paging is reset first, so `canLoadPage` in `fetchMultiProfileLists`
                // lets page 1 through for each one.
                resetPaging(profileType)
            }
            fetchMultiProfileLists(profileTypes, true)
        }
    }

    override suspend fun getProfileByIdFromCache(profileId: String): Profile? {
        // The first row for this id, or null when none is stored.
        return withContext(ioDispatcher) {
            (profileDao.getProfilesById(profileId)).getOrNull(0)
        }
    }

    override suspend fun getProfileDetailsASync(profileId: String): Profile? {
        return withContext(ioDispatcher) {
            // The cache is tried first. The network is asked only when no profile is stored, and a
            // fetched profile is stored keyed by memberlogin.
            var profile = profileDao.getProfile(profileId)
            if (profile == null) {
                val resource = profileDetailApi.getProfile(memberLogin, profileId)
                profile = resource.data?.let { it.copy(id = it.account.memberlogin) }
                if (profile != null) {
                    profileDao.insert(profile.copy(id = profile.account.memberlogin))
                }
            }
            profile
        }
    }

    private fun fetchMultiProfileLists(profileTypes: List<ProfileTypeConstants>, refresh: Boolean) {
        val memberLogin = memberLogin

        // Types that are loading, or that already report a page beyond 1, are left out of both the
        // request and the status updates.
        val filteredProfileTypeList = profileTypes.filter { canLoadPage(it, 1) }
        // update loading
        filteredProfileTypeList.forEach {
            setLoadResource(it, Resource.loading(null))
            // Each requested type is emptied (refresh true) before the combined request, so old
            // rows are not mixed with the new response.
            storeProfiles(it, listOf(), true)
        }

        // fetch profiles
        val list = profileDetailApi.getMultipleProfileLists(
            memberLogin, filteredProfileTypeList
        )

        (list.data as? MultiProfileListPage)?.let {
            // Each section present in the response is stored under its own type. Several sections
            // map to a type of a different name: for example, ignored unviewed goes to `ignored`
            // and shortlisted unviewed goes to `shortlisted`.
            it.most_preferred?.let {
                storeListPage(
                    ProfileTypeConstants.most_preferred,
                    it,
                    refresh
                )
            }
            // store preferred
            it.preferred?.let {
                storeListPage(
                    ProfileTypeConstants.preferred, it, refresh
                )
            }
            it.discoveryRecentlyJoinedViewed?.let {
                storeListPage(
                    ProfileTypeConstants.discovery_recently_joined_viewed,
                    it,
                    refresh
                )
            }
            it.discoveryRecentlyJoinedUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.discovery_recently_joined_unviewed,
                    it,
                    refresh
                )
            }
            it.discoveryPremiumUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.discovery_premium_unviewed,
                    it,
                    refresh
                )
            }
            it.discoveryPremiumViewed?.let {
                storeListPage(
                    ProfileTypeConstants.discovery_premium_viewed,
                    it,
                    refresh
                )
            }
            // broader unviewed
            it.broaderUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.broader_unviewed, it, refresh
                )
            }
            // broader viewed
            it.broaderViewed?.let {
                storeListPage(
                    ProfileTypeConstants.broader_viewed, it, refresh
                )
            }
            it.reverseViewed?.let {
                storeListPage(
                    ProfileTypeConstants.reverse_viewed, it, refresh
                )
            }
            it.reverseUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.reverse_unviewed, it, refresh
                )
            }
            it.recentVisitorsUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.recent_visitors, it, refresh
                )
                // The recent-visitors section also updates the gated banner, as the single-list
                // path does.
                updateRecentVisitorsBanner(it, ProfileTypeConstants.recent_visitors)
            }
            // ignored unviewed
            it.ignoredUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.ignored, it, refresh
                )
            }
            // blocked unviewed
            it.blockedUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.blocked, it, refresh
                )
            }
            // recently viewed unviewed
            it.recentlyViewedUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.recently_viewed, it, refresh
                )
            }
            // shortlisted unviewed
            it.shortlistedUnViewed?.let {
                storeListPage(
                    ProfileTypeConstants.shortlisted, it, refresh
                )
            }
        }

        // Success is posted for every type that passed the filter, whether or not the response
        // carried a section for it.
        filteredProfileTypeList.forEach { setLoadResource(it, Resource.success(null)) }
    }

    fun fetchProfileDetailsSync(
        profileId: String,
        decorator: DECORATOR
    ): Resource<Profile> {
        val memberLogin = memberLogin

        // Runs on the caller's thread. The response is returned unchanged after a successful
        // profile has been saved.
        val response = profileDetailApi.getProfileDetails(
            memberLogin, profileId, decorator
        )

        response.data?.let {
            val mappedProfile = it.copy(id = it.account.memberlogin)
            saveProfileLocally(
                listOf(mappedProfile),
                false
            )
            profileDao.insert(mappedProfile)
        }
        return response
    }

    fun fetchNearMeProfileDetails(
        profileId: String,
        decorator: DECORATOR,
        latitude: String,
        longitude: String
    ): Resource<Profile> {
        val memberLogin = memberLogin

        // Same flow as `fetchProfileDetailsSync`, with the caller's coordinates added to the
        // request.
        val response = profileDetailApi.getProfileWithLocation(
            memberLogin, profileId, decorator, latitude, longitude
        )

        response.data?.let {
            val mappedProfile = it.copy(id = it.account.memberlogin)
            saveProfileLocally(
                listOf(mappedProfile), false
            )
            profileDao.insert(mappedProfile)
        }
        return response
    }

    override suspend fun getUpdatedProfilesForKmm(
        profileTypeConstants: com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants,
        callback: (List<ProfileDto>?) -> Unit,
    ) {
        // The suspend function returns as soon as the work is queued. The callback later runs on a
        // networkIO thread with the stored profiles of the type mapped to DTOs.
        executors.networkIO().execute {
            val profiles: List<Profile> = profileTypeDao.getProfilesByType(
                profileTypeConstants.toString()
            )
            val networkProfiles: List<ProfileDto> = profiles.map { ProfileMapper.toNetworkProfile(it) }
            callback(networkProfiles)
        }
    }

    override suspend fun cacheProfilesPage(
        kmmProfiles: List<ProfileDto>,
        matchesPagination: PageData
    ) {
        executors.networkIO().execute {
            // KMM profiles are stored as the featured list with refresh set. The page data then
            // becomes the matches paginator.
            val profiles = kmmProfiles.map { ProfileMapper.toProfile(it) }
            storeProfilePage(
                ProfileTypeConstants.featured,
                profiles,
                true,
                false,
                null
            )
            storePaginator(
                matchesPagination.toPaginator(),
                ProfileTypeConstants.matches
            )
        }
    }

    override suspend fun cacheProfiles(kmmProfiles: List<ProfileDto>) {
        executors.networkIO().execute {
            // Replaces the featured list with the mapped profiles and leaves all paginators
            // untouched.
            val profiles = kmmProfiles.map { ProfileMapper.toProfile(it) }
            storeProfilePage(
                ProfileTypeConstants.featured,
                profiles,
                true,
                false,
                null
            )
        }
    }

    override fun refreshMemberState() {
        val memberLogin = memberLogin
        executors.diskIO().execute {
            // The login is read before handing off, so the refresh uses the member who was logged
            // in when it was called.
            profileDetailApi.refreshMemberData(memberLogin)
        }
    }

}
