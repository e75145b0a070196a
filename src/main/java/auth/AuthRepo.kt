/*
 * Holds the signed-in member's credentials and turns login and batch responses into locally stored
 * state. Credentials live in a field, are saved as JSON in prefStore, and are rebuilt from older
 * preference keys when that JSON is missing; setAuthCredentials writes them to every store in one
 * pass. There are two refresh paths. launchBatch gets login and app-launch data in one call.
 * refreshLogin syncs experiments, updates login and then fetches the member batch. Both spread the
 * response across member, banner, experiment, draft and preference stores. getCachedOrRefreshLogin
 * keeps the first successful login result in authDataHolder until clearAuthCache or logout empties
 * it.
 */
package auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.dashboard.response.CountryCheckResponse
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.network.models.dashboard.response.NotificationData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import com.zalvara.android.feature.chat.chat.repo.IChatRefreshConfigsRepo
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.parseBlueTickVerificationData
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.repo.auth.batch.AppLaunchData
import com.zalvara.android.repo.auth.batch.BannerDataHolder
import com.zalvara.android.repo.auth.batch.BatchDataDump
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.shaaditech.helpers.arch.Status

import alnelix.AlneLixConfigRepo
import alnelix.AlneLixCountRepo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.util.Locale

import javax.inject.Provider

import common.ExperimentKeys
import common.PrefStore

import session.AuthSession

import member.MemberRepo
import member.MemberInfoUpdater

import bluetick.BlueTickLocalStorage

import bulkaccept.BulkAcceptRepo

import executors.AppExecutors

import credentials.AuthCredentialRepo

import experiments.ExperimentRepo

import login.LoginApi

import photo.MemberPhotoRepo

import banner.BannerRepo2

import viewconfig.ViewConfigRepo
import viewconfig.ViewConfigEvent

import mapper.ViewConfigMapper

import screenshot.ScreenShotData

import landing.LandingPageStore

import errors.ErrorCodes

import dispatchers.AppCoroutineDispatchers2

/**
 * Most collaborators arrive as Provider and are resolved with get() only at the step that uses
 * them. Constructing the repo therefore does not resolve them, and a save step that is skipped
 * never resolves its Provider.
 */
class AuthRepo(
    private val memberRepo:                        Provider<MemberRepo>,
    private val prefSaverOld:                      PrefSaverOld,
    private val batchApi:                          IBatchApi,
    private val loginApi:                          LoginApi,
    private val executors:                         AppExecutors,
    private val preferenceHelper:                  IPreferenceHelper,
    private val prefStore:                         PrefStore,
    private val bannerRepo:                        Provider<BannerRepo2>,
    private val draftRepo:                         Provider<IDraftSettings.Repo>,
    private val saveViewConfig:                    Provider<ViewConfigRepo>,
    private val preferenceUtil:                    PreferenceUtil,
    private val cacheRenewMemberFlag:              Provider<CacheRenewMemberFlag>,
    private val authDataHolder:                    AuthDataHolder,
    private val onDeckRepository:                  Provider<OnDeckRepository>,
    private val memberPhotoRepository:             Provider<MemberPhotoRepo>,
    private val appCoroutineDispatchers:           AppCoroutineDispatchers2,
    private val authCredentialRepo:                AuthCredentialRepo,
    private val experimentRepository:              ExperimentRepo,
    private val alneLixCountRepo:             Provider<AlneLixCountRepo>,
    private val alneLixConfigsRepo:           Provider<AlneLixConfigRepo>,
    private val chatRefreshConfigsRepo:            IChatRefreshConfigsRepo,
    private val inAppUpdateRepo:                   Provider<IInAppUpdateRepository>,
    private val inAppUpdateExperiment:             Provider<ExperimentBucket>,
    private val screenShotData:                    ScreenShotData,
    private val blueTickMasterSwitch:              Provider<ExperimentBucket>,
    private val blueTickFreeExperiment:            Provider<ExperimentBucket>,
    private val blueTickWelcomeOffer:              Provider<ExperimentBucket>,
    private val bulkAcceptRepository:              BulkAcceptRepo,
    private val blueTickLocalStorage:              BlueTickLocalStorage
) : AuthRepository, AuthSession {

    // A null value means the credentials were never loaded or logout cleared them. getCredentials
    // reloads from storage whenever it finds null, so callers should go through it rather than
    // read this field.
    private var credentials: AuthCredentials? = null


    // Loading credentials here means getCredentials normally returns the cached value without
    // reading storage again. The store is registered before this first read.
    init {
        prefStore.register("AuthRepo")
        loadCredentialsFromStore()
    }
  


    // Copies the credentials into the older preference keys and the preferenceHelper fields.
    // memberInfo is read, changed and written back as a whole object, so its other fields keep
    // their values. The "abc" key written here is the one loadStoredCredentials later reads as the
    // access token.
    private fun saveLocalPreferences(auth: AuthCredentials) {

        preferenceUtil.setPreference("abc", auth.accessToken)
        preferenceUtil.setPreference("logger_chat_sid", auth.chatSid)
        // Chat mode is reset to "Online" on every credential save, whatever it was before.
        preferenceUtil.setPreference("UserChatMode", "Online")
        preferenceHelper.abcToken = auth.accessToken
        preferenceHelper.memberId = auth.uid
        preferenceHelper.sessionId = auth.sessionId
        preferenceUtil.setPreference("memberlogin", auth.uid)
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.memberLogin = auth.uid
        preferenceHelper.memberInfo = memberInfo

    }

    // Applies the app-launch batch. Only the first member record is used, so a null or empty list
    // skips the member, blue-tick and photo-count steps. The photo count is saved in a GlobalScope
    // coroutine on the IO dispatcher. That work is not tied to any lifecycle and may finish after
    // this method returns.
    private fun saveAppLaunchBatchData(responseData: AppLaunchData) {
        responseData.memberData.data?.getOrNull(0)?.let { memberData ->
            memberRepo.get().saveMemberData(memberData)
            memberData.blueTickVerificationData?.let {
                // The cast requires countryCheck data to be a non-null CountryCheckResponse. Any
                // other value throws, and nothing in this method catches it.
                val isCountryBlueTickEligible = (responseData.countryCheck.data as CountryCheckResponse).blueTick
                saveBlueTickVerification(it, isCountryBlueTickEligible)
            }

            GlobalScope.launch(appCoroutineDispatchers.io()) {
                // A member with no photo details is saved as having zero photos.
                val userPhotosCount = memberData.photoDetails?.count ?: 0
                memberPhotoRepository.get().savePhotoCount(userPhotosCount)
            }
        }

        // Worked example: campaign x with bucket B and group g1, and campaign y with no bucket and
        // group g2. This gives buckets {x=B} and groups {x-A=g1, y-A=g2}, and all three entries
        // are saved together. If a key appears in both maps, the group value wins because it is on
        // the right of the plus.
        val campaignsMap = responseData.experiments.getcampaigns()
        val bucketsMap = campaignsMap
            .orEmpty()
            .filterValues { it.bucket != null }
            .mapValues { it.value.bucket!! }

        val groupsMap = campaignsMap
            .orEmpty()
            .filterValues { it.analyticalGroup != null }
            .mapKeys { "${it.key}-A" }
            .mapValues { it.value.analyticalGroup!! }

        prefSaverOld.saveExperimentsToDisk(bucketsMap + groupsMap)

        responseData.memberData.data?.getOrNull(0)?.blueTickVerificationData?.let { blueTickData ->
            val isCountryBlueTickEligible = (responseData.countryCheck.data as CountryCheckResponse).blueTick
            saveBlueTickVerification(blueTickData, isCountryBlueTickEligible)
        }

        responseData.appData.data?.let { appData ->
            prefSaverOld.save(appData)

            // These three experiments come inside appData instead of the campaign list. They are
            // wrapped as ExperimentItem with only their bucket and saved on their own.
            val requiredExperiments = mapOf(
                "zalvara_meet" to ExperimentItem(appData.zalvaraMeet.experimentBucket),
                "ZalvaraLiveMonetizationBucket" to ExperimentItem(appData.zalvara_live.bucket),
                "ZalvaraLiveCameraOptionBucket" to ExperimentItem(appData.zalvara_live_camera_options.bucket)
            )
            prefSaverOld.saveExperiments(requiredExperiments)

            // In-app update settings are written only for bucket B. In any other bucket the
            // repository keeps whatever values it already had.
            if (inAppUpdateExperiment.get() == ExperimentBucket.B) {
                inAppUpdateRepo.get().inAppUpdateAvailable = appData.appConfig.appUpdateAvailable
                inAppUpdateRepo.get().inAppUpdateIntervalDuration = appData.appConfig.duration
            }

            appData.alneLix?.let {
                alneLixCountRepo.get().save(it)
                alneLixConfigsRepo.get().save(it)
            }

            // The decline-alert limits are read from familyIncomeAction without a null check here,
            // unlike the member-batch path.
            preferenceHelper.appRatingConfig = appData.appRatingLayerConfig
            preferenceHelper.declineAlertDailyCountLimit = appData.familyIncomeAction.dailyCountLimit()
            preferenceHelper.declineAlertGapLimit = appData.familyIncomeAction.gapLimit()

            appData.landingView.page?.let {
                LandingPageStore.setLandingPage(it)
            }
            appData.bulkAccept?.let { bulkAcceptRepository.setShouldShowLayer(it.shouldShowLayer) }
            // Comparing with true makes a missing contextual-layer object count as false.
            preferenceHelper.setCanShowNewContextualLayerNotificationPermission(appData.notificationContextualLayer?.showNewLayer == true)
        }

        // The flag holder receives the whole response after the member, experiment and app data
        // have been stored.
        cacheRenewMemberFlag.get().onAppLaunchData(responseData)

        // memberInfo is read once, updated inside the try and written back after it. If the
        // memberships cast or the quota conversion throws, the exception goes to Crashlytics and
        // the method carries on. Any fields set before the throw, such as the MemberInfoUpdater
        // changes, are still saved.
        val memberInfo = preferenceHelper.memberInfo

        try {
            memberRepo.get().getData()?.let { MemberInfoUpdater.update(it, memberInfo) }
            memberInfo.membershipUpgradeType = (responseData.memberships.data as MembershipData).upgradeType

            (responseData.memberships.data as MembershipData).quota?.contacts?.let { contacts ->
                memberInfo.totalContactQuota = contacts.total.toInt()
                memberInfo.usedContactQuota = contacts.used.toInt()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        preferenceHelper.memberInfo = memberInfo

        // Follows the same pattern as memberInfo. If notification data is missing or of another
        // type, the stored count keeps its previous value and the later steps still run.
        val settingsInfo = preferenceHelper.settingsInfo

        try {
            settingsInfo.notificationCount = (responseData.notifications.data as NotificationData).unviewedCount.toInt()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        preferenceHelper.settingsInfo = settingsInfo

        // The network view-config model is mapped to app data and saved wrapped in a
        // ViewConfigEvent.
        responseData.viewConfig.data?.let { networkModel ->
            val viewConfigData = ViewConfigMapper.map(networkModel)
            saveViewConfig.get().save(ViewConfigEvent(viewConfigData))
        }

        responseData.promotionalBanner.data?.let { promotionalBannerData ->
            bannerRepo.get().saveAndStreamData(promotionalBannerData)
        }

        responseData.screenshot.data?.let { screenShotResponse ->
            screenShotData.save(screenShotResponse.config())
        }

        // Membership flags are saved only when memberships data is present. This runs after the
        // memberInfo step, whether or not that step threw.
        responseData.memberships.data?.let { saveMembershipFlags(it) }
    }


    // Applies the member batch from fetchMemberBatch. It uses the same first-record member,
    // blue-tick and photo-count handling as the app-launch path. Each section runs only when its
    // own sub-response has data, so a missing sub-result leaves that store unchanged.
    private fun saveBatchData(responseData: MemberAndAppData) {

        responseData.memberData.data?.getOrNull(0)?.let { memberData ->
            memberRepo.get().saveMemberData(memberData)
            memberData.blueTickVerificationData?.let {
                // The same non-null CountryCheckResponse cast as the app-launch path, also with no
                // catch.
                val isCountryBlueTickEligible = (responseData.countryCheck.data as CountryCheckResponse).blueTick
                saveBlueTickVerification(it, isCountryBlueTickEligible)
            }

            GlobalScope.launch(appCoroutineDispatchers.io()) {
                val userPhotosCount = memberData.photoDetails?.count ?: 0
                memberPhotoRepository.get().savePhotoCount(userPhotosCount)
            }
        }

        // Example: bucket "b" is uppercased to "B" and enables gating, while any other value
        // disables it. Locale.ROOT keeps the uppercasing the same on every device locale.
        responseData.inboxRVGating.data?.let {
            val bucketTitle = it.inboxRvGating.bucket.uppercase(Locale.ROOT)
            preferenceHelper.isRVGatingEnabled =
                bucketTitle == "B"
        }

        responseData.appData.data?.let { appData ->
            prefSaverOld.save(appData)
            preferenceHelper.enableConsumptionPayment = appData.consumptionPaymentFlowFlag.enableConsumptionPayment
            preferenceHelper.consumptionPaymentPageName = appData.consumptionPaymentFlowFlag.displayPageName
            preferenceHelper.isGstExpApplied = appData.isGstEligible
            preferenceHelper.setCanShowNewContextualLayerNotificationPermission(appData.notificationContextualLayer?.showNewLayer == true)

            if (inAppUpdateExperiment.get() == ExperimentBucket.B) {
                inAppUpdateRepo.get().inAppUpdateAvailable = appData.appConfig.appUpdateAvailable
                inAppUpdateRepo.get().inAppUpdateIntervalDuration = appData.appConfig.duration
            }

            preferenceHelper.showPhotoAlbum = appData.photoAlbumSettings.showPhotoAlbum
            preferenceHelper.photoAlbumGamificationType = appData.photoAlbumSettings.gamificationType

            // The upgrade-premium section of appData is stored through the banner repository
            // inside a BannerDataHolder.
            bannerRepo.get().save(BannerDataHolder(appData.upgradePremium))
        }

        // Draft settings are saved only when the nested connect state is present. A draft-settings
        // response without it leaves the stored drafts unchanged.
        responseData.draftSettings.data?.let { draftSetting ->
            val currentConnectState = draftSetting.currentConnectState?.currentConnectState
            currentConnectState?.let {
                draftRepo.get().saveDraftSettings(it)
            }
        }

        responseData.connectDraftList.data?.let { connectDraftList ->
            val cannedMessages = connectDraftList.message
            cannedMessages?.let { draftRepo.get().saveCannedMessage(it) }
        }

        cacheRenewMemberFlag.get().onBatchData(responseData)

        responseData.memberContact.data?.let { memberContact ->
            memberContact.details?.let { memberRepo.get().saveContactDetails(it) }
            // The apply call changes the memberInfo object just read, and the assignment writes it
            // back with only the email replaced.
            memberContact.details?.email?.let { email -> preferenceHelper.memberInfo = preferenceHelper.memberInfo.apply { memberEmail = email } }
        }

        responseData.appData.data?.let { appData ->
            appData.suggestions?.let { suggestions ->
                preferenceHelper.saveSuggestionsLimits(suggestions)
            }
        }

        responseData.viewConfig.data?.let { networkModel ->
            val viewConfigData = ViewConfigMapper.map(networkModel)
            saveViewConfig.get().save(ViewConfigEvent(viewConfigData))
        }

        // The key from appData's config is handed to the on-deck repository only when present. A
        // missing value leaves the stored key untouched.
        responseData.appData.data?.let { appData ->
            appData.moEngageConfig?.let { moEngageKey ->
                onDeckRepository.get().saveMoEngageKey(moEngageKey)
            }

            appData.alneLix?.let { alneLix ->
                alneLixCountRepo.get().save(alneLix)
                alneLixConfigsRepo.get().save(alneLix)
            }
        }

        responseData.screenshot.data?.let { screenShotResponse ->
            screenShotData.save(screenShotResponse.config())
        }

        responseData.appData.data?.let { appData ->
            appData.chatWindowRefresh?.let { chatRefreshConfigsRepo.setConfigs(it) }
        }

        // Unlike the app-launch path, familyIncomeAction is null-checked here. When it is absent,
        // the decline-alert limits keep their earlier values.
        responseData.appData.data?.let { appData ->
            appData.familyIncomeAction?.let { familyIncomeAction ->
                preferenceHelper.declineAlertDailyCountLimit = familyIncomeAction.dailyCountLimit()
                preferenceHelper.declineAlertGapLimit = familyIncomeAction.gapLimit()
            }
        }

        responseData.appData.data?.let { appData ->
            appData.bulkAccept?.let { bulkAccept ->
                bulkAcceptRepository.setShouldShowLayer(bulkAccept.shouldShowLayer)
            }
        }

        responseData.memberships.data?.let { saveMembershipFlags(it) }

        // The raw response is handed over last, after every store above has been updated.
        BatchDataDump.setResponse(responseData)
    }

    // Example: credentials without an autologin token store the access token in its place. A null
    // chatSid is stored as an empty string.
    private fun saveCredentialTokens(auth: AuthCredentials) {
        authCredentialRepo.setAutologinToken(auth.autologinToken ?: auth.accessToken)
        authCredentialRepo.setChatSid(auth.chatSid ?: "")
        authCredentialRepo.setMemberId(auth.uid)
    }

    // Sends the uid, the autologin token (an empty string when null) and the registration flag.
    // The result comes back as a Resource of AuthData.
    private fun fetchLoginResource(auth: AuthCredentials): Resource<AuthData> {
        return loginApi.updateLogin(auth.uid, auth.autologinToken ?: "", AppConstants.IS_FROM_REG).let { it.modifyData(it.data) }
    }

    /** Converts AuthData to **AuthCredentials** type */
    private fun AuthData.toAuthCredentials() = AuthCredentials(
        accessToken = accessToken,
        uid = uid,
        autologinToken = autologinToken,
        chatSid = chatSid,
        sessionId = sessionId
    )

    // All three stores are updated on each call. First the in-memory field and the JSON copy, then
    // the older preference keys, then the credential repository.
    override fun setAuthCredentials(auth: AuthCredentials) {
        setCredentials(auth)
        saveLocalPreferences(auth)
        saveCredentialTokens(auth)
    }

    // Converts the login response field by field and stores it through the same path as
    // setAuthCredentials.
    override fun saveAuthData(auth: AuthData) {
        setAuthCredentials(auth.toAuthCredentials())
    }

    // Does nothing when no credentials can be loaded. Otherwise it syncs all experiment keys, plus
    // the primary and secondary bucket keys, for the member's uid.
    override suspend fun syncExperimentBuckets() {
        val credentials = getCredentials()
        credentials?.let {
            experimentRepository.syncExperiments(ExperimentKeys.keys, ExperimentKeys.primaryBucketKeys + ExperimentKeys.secondaryBucketKeys, it.uid)
        }
    }


    // Builds one batch call from thirteen named sub-requests for the given member. The appData
    // request also carries the screen density read from the application context.
    override fun fetchMemberBatch(memberlogin: String): Resource<Void> {
        val batchRequests = mapOf(
            "memberData" to BatchRequests.SelfProfileData(memberlogin),
            "appData" to BatchRequests.AppData(memberlogin, ZalvaraUtils.getDpi(MyApplication.getAppContext())),
            "draftSettings" to BatchRequests.DraftData(memberlogin),
            "memberContact" to BatchRequests.MemberContact(memberlogin),
            "connectDraftList" to BatchRequests.DraftListData(memberlogin),
            "consents" to BatchRequests.Consents(memberlogin),
            "memberships" to BatchRequests.Memberships(memberlogin),
            "notifications" to BatchRequests.Notifications(memberlogin),
            "screening" to BatchRequests.Screening(memberlogin),
            "viewConfig" to BatchRequests.ViewConfig(memberlogin),
            "screenshot" to BatchRequests.ScreenshotData(memberlogin),
            "countryCheck" to BatchRequests.CountryCheck(memberlogin),
            "inboxRVGating" to BatchRequests.InboxRVGatingData(memberlogin)
        )
        val result = batchApi.fetchMyZalvaraBatchApi1(memberlogin, batchRequests)

        // Only a successful result that has data is stored. The session tracker is notified on
        // both success and failure, and the caller gets the result as a Resource of Void.
        if (result.status == Status.SUCCESS) result.data?.let { saveBatchData(it) }

        AppSessionTracker.onBatchFetched()
        return result.passWithoutData()
    }


    // refreshLogin uses this path when banners are not allowed. Any batch status other than
    // success, loading included, becomes an error with a fixed message.
    private fun completeSessionWithoutBanner(auth: AuthCredentials): Resource<AuthData> {
        val batchResult = fetchMemberBatch(auth.uid)
        if (batchResult.status != Status.SUCCESS) {
            return Resource.error("Member batch request failed")
        }
        return Resource.success()
    }

    // The loading value and the result are both set with postValue because this code runs off the
    // main thread. If both posts arrive before the main thread handles them, observers may see
    // only the result.
    override fun fetchMemberBatchLiveData(): LiveData<Resource<Void>> =
        executors.networkIO().run {
            val liveData = MutableLiveData<Resource<Void>>().apply { postValue(Resource.loading()) }
            this.execute {
                val result = getCredentials()?.let {
                    fetchMemberBatch(it.uid)
                } ?: Resource.error("Authentication Data is not present")
                liveData.postValue(result)
            }
            liveData
        }

    // Country eligibility is stored every time. The parsed verification details are saved only
    // when the master switch is bucket B, and the free and welcome-offer buckets feed into that
    // parsing.
    private fun saveBlueTickVerification(blueTickVerificationData: BlueTickVerificationData, isCountryBlueTickEligible: Boolean) {

        val blueTickMasterSwitch:ExperimentBucket = blueTickMasterSwitch.get()
        val blueTickWelcomeOffer:ExperimentBucket = blueTickWelcomeOffer.get()
        val blueTickFreeExperiment:ExperimentBucket = blueTickFreeExperiment.get()
        blueTickLocalStorage.setCountryEligible(isCountryBlueTickEligible)
        if (blueTickMasterSwitch == ExperimentBucket.B) {
            preferenceHelper.saveBlueTickVerificationDetails(
                parseBlueTickVerificationData(
                    blueTickVerificationData, blueTickFreeExperiment, blueTickWelcomeOffer, isCountryBlueTickEligible)
            )
        }
    }

    // Emits loading, then runs refreshBatchData on the network executor and posts its result into
    // the same LiveData.
    override fun launchBatchLiveData(): LiveData<Resource<Void>> {
        return executors.networkIO().run {
            MutableLiveData<Resource<Void>>().apply {
                postValue(Resource.loading())
                this@run.execute { postValue(refreshBatchData()) }
            }
        }
    }

    // Calls getCachedOrRefreshLogin on the network executor using the default value declared for
    // canCallPromotionalBanner.
    override fun refreshLoginLiveData(): LiveData<Resource<Void>> {
        return executors.networkIO().run {
            MutableLiveData<Resource<Void>>().apply {
                postValue(Resource.loading())
                this@run.execute { postValue(getCachedOrRefreshLogin()) }
            }
        }
    }

    // All methods marked @Synchronized lock this instance. Batch refreshes and login refreshes on
    // one AuthRepo therefore run one at a time, and a caller waits while another holds the lock.
    @Synchronized
    private fun refreshBatchData(): Resource<Void> {
        getCredentials()?.let { auth ->
            return launchBatch(auth).passWithoutData()
        } ?: return Resource.error("Authentication Data is not present")
    }

    // When canCallPromotionalBanner is true, the calling thread blocks while experiments sync on
    // the IO dispatcher. Only after that does handleLoginResult update login and fetch the member
    // batch.
    @Synchronized
    private fun refreshLogin(
        canCallPromotionalBanner: Boolean,
    ): Resource<Void> {
        getCredentials()?.let { auth ->

            if(canCallPromotionalBanner) {
                runBlocking(appCoroutineDispatchers.io()) {
                val keys = ExperimentKeys.keys
                val bucketKeys = ExperimentKeys.primaryBucketKeys + ExperimentKeys.secondaryBucketKeys
                experimentRepository.syncExperiments(keys, bucketKeys, auth.uid)
                }
            }

            // With the flag false, only the member batch runs, and completeSessionWithoutBanner
            // reports success only when the batch succeeded.
            return (if(canCallPromotionalBanner) handleLoginResult(auth) else completeSessionWithoutBanner(auth)).passWithoutData()
        } ?: return Resource.error("Authentication Data is not present")
    }

    /** Retrieves **AuthCredentials** from the stored preferences */
    private fun loadStoredCredentials(): AuthCredentials? {
        val storedAccessToken = preferenceUtil.getPreference("abc")
        val storedUid = preferenceUtil.memberLogin

        // Both values must be non-empty. If either is missing, null is returned and
        // loadCredentialsFromStore leaves the credentials null.
        return if (storedAccessToken.isNullOrEmpty() || storedUid.isNullOrEmpty()) {
            null
        } else {
            val autologinToken = storedAccessToken
            AuthCredentials(
                autologinToken,
                storedUid
            )
        }
    }

    // On success the returned AuthData replaces the current credentials before the member batch is
    // fetched for the same uid. The result returned here reflects the login response, not the
    // batch. The promotional layer loads only after a successful login that did not come from
    // registration.
    private fun handleLoginResult(auth: AuthCredentials): Resource<AuthData> {
        val loginResponse = fetchLoginResource(auth)

        when (loginResponse.status) {
            Status.SUCCESS -> {

                loginResponse.data?.let {
                    saveAuthData(it)
                }

                fetchMemberBatch(auth.uid)
            }

            else -> { }
        }

        if (loginResponse.status == Status.SUCCESS && !AppConstants.IS_FROM_REG) {
            bannerRepo.get().loadPromotionalLayer()
        } else if (ErrorCodes.retryCodes().contains(loginResponse.code)) {
            // These error codes are reported as still loading
            return Resource.loading()
        }

        return loginResponse
    }

    // Clears the cached login resource, the in-memory credentials and the prefStore contents, in
    // that order.
    override fun logout() {

        clearAuthCache()

        credentials = null

        prefStore.clear()

    }

    // Emptying the holder makes the next getCachedOrRefreshLogin call run a full refresh again.
    override fun clearAuthCache() {
        authDataHolder.setResource(null)
    }

    // One call returns both the login update and the launch batch. On success, the login data is
    // stored before the batch data, so credentials are already current when the batch is saved.
    // The updateLogin cast throws if that data is not AuthData.
    private fun launchBatch(auth: AuthCredentials): Resource<Void> {
        val result = batchApi.launchBatch(
            auth.uid,
            auth.autologinToken ?: "",
            AppConstants.IS_FROM_REG
        )

        if (result.status == Status.SUCCESS) {
            result.data?.data?.let { responseData ->
                saveAuthData(responseData.updateLogin.data as AuthData)
                saveAppLaunchBatchData(responseData.batch)
            }
        } else if (ErrorCodes.retryCodes().contains(result.code)) {
            // These error codes are reported as still loading
            return Resource.loading()
        }

        return result.passWithoutData()
    }

    // Example: on the first call with an empty holder, refreshLogin runs. A success is cached and
    // returned, and later calls return that cached value without a network call. An error, or
    // loading from a retry code, is returned but not cached, so the next call tries again.
    @Synchronized
    override fun getCachedOrRefreshLogin(canCallPromotionalBanner: Boolean): Resource<Void> {
        if (authDataHolder.getResource() == null) {
            val resource = refreshLogin(canCallPromotionalBanner)
            if (resource.status != Status.SUCCESS) {
                return resource
            }
            authDataHolder.setResource(resource)
        }
        return authDataHolder.getResource()!!
    }


    // This method is not synchronized itself. When neither the JSON store nor the older preference
    // keys hold values, it returns null.
    fun getCredentials(): AuthCredentials? {
        if (credentials == null) {
            loadCredentialsFromStore()
        }

        return credentials
    }

    // Saved JSON under "credentials" takes priority, and a blank or missing value falls back to
    // the older preference keys. Malformed JSON makes Gson throw, which is not caught here or in
    // init.
    override fun loadCredentialsFromStore() {
        val jsonString = prefStore.preferences().getString("credentials", "")
        credentials = if (jsonString.isNullOrBlank()) null else prefStore.gson().fromJson(jsonString, AuthCredentials::class.java)
        if (credentials == null) credentials = loadStoredCredentials()
    }

    private fun setCredentials(data: AuthCredentials) {
        credentials = data
        persistCredentials()
    }

    // Writes the field as it currently is, which can be null.
    override fun persistCredentials() {
        prefStore.putObject("credentials", credentials)
    }

    // Runs without waiting for a result on the network executor. runBlocking bridges the
    // suspending sync onto that executor thread, nothing is reported back, and nothing happens
    // without credentials.
    override fun scheduleExperimentUpdate() {
        executors.networkIO().execute{
            val credentials = getCredentials()
            credentials?.let {
                val keys = ExperimentKeys.keys
                val bucketKeys = ExperimentKeys.primaryBucketKeys + ExperimentKeys.secondaryBucketKeys
                runBlocking(appCoroutineDispatchers.io()) {
                experimentRepository.syncExperiments(keys, bucketKeys, it.uid)
                }
            }
        }
    }

    // Example: if productInfo contains key "M", the add-on flag is true, and if productInfo is
    // null, the flag keeps its old value. With 31 renewal days remaining the renewal flag is true,
    // and with exactly 30 it is false.
    private fun saveMembershipFlags(responseData: MembershipData){

        responseData.membershipProductInfo?.let { membershipProductInfo ->
            membershipProductInfo.productInfo?.let {
                preferenceHelper.isPromoteMyProfileAddOnTaken = it.containsKey("M")
            }
        }
        preferenceHelper.isMoreThan30DaysRemainingInMembershipRenewal = (responseData.remainingRenewalDays > 30)
    }

}
