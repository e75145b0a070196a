package di

import android.content.Context
import app.launch.LaunchTask
import auth.LoginRefreshProcessor
import auth.SessionLogoutListener
import auth.logout.LogoutUseCase
import logging.LogcatLogger
import alnelix.AlneLixConfigRepo
import alnelix.AlneLixCountRepo
import auth.AuthDataHolder
import auth.AuthRepo
import auth.CacheRenewMemberFlag
import banner.BannerRepo2
import batch.LaunchBatchApiImpl
import bluetick.BlueTickLocalStorage
import bulkaccept.BulkAcceptRepo
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import com.zalvara.android.feature.app_update.data.repo.InAppUpdateRepository
import com.zalvara.android.feature.chat.chat.repo.ChatRefreshConfigsRepo
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository
import com.zalvara.android.feature.setting.draft.DraftSettingsRepo
import com.zalvara.android.feature.setting.draft.IDraftSettings
import common.PrefStore
import experiments.ExperimentRepo
import login.LoginApi
import login.LoginApiImpl
import photo.MemberPhotoRepo
import screenshot.ScreenShotData
import viewconfig.ViewConfigRepo
import api.ProfileDetailApi
import api.ProfileDetailApiImpl
import app.chat.repository.ChatMessageRepository
import app.chat.repository.ChatMessageRepositoryImpl
import app.engagement.bothparty.BothPartyCase
import app.engagement.di.BannerModule
import com.zalvara.android.feature.matches.revamp.data.BannerRepo
import app.member.profile.MemberRepository
import app.profile.data.ChatInboxSyncManagerFactory
import app.profile.data.ProfilePagingStore
import app.profile.feed.DataSourceProvider
import batch.BatchApi
import batch.BatchApiImpl
import bulkinterest.BulkInterestTriggerProvider
import bulkinterest.BulkInterestTriggerStore
import com.zalvara.android.data.db.RoomModule
import com.zalvara.android.data.db.RoomModule_ProvideRoomDatabaseFactory
import com.zalvara.android.data.db.RoomModule_ProvidesErrorLabelMapperFactory
import com.zalvara.android.data.db.RoomModule_ProvidesInvitationDataDaoFactory
import com.zalvara.android.data.db.RoomModule_ProvidesMeetsDaoFactory
import com.zalvara.android.data.db.RoomModule_ProvidesPhonebookDaoFactory
import com.zalvara.android.data.db.RoomModule_ProvidesProfileDetailDaoFactory
import com.zalvara.android.data.db.RoomModule_ProvidesProfileTypeDetailDaoFactory
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.tracking.MostPreferredTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import event.LiveEvent
import executors.AppExecutors
import kotlinx.coroutines.Dispatchers
import lookup.LookupRepositoryImpl
import member.MemberApiImpl
import member.MemberRepo
import member.repository.MemberRepositoryImpl
import norvalio.NorvaLioUsecase
import onboarding.OnboardingApi
import onboarding.OnboardingApiImpl
import tracking.LogTracker
import tracking.Tracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import apiconfig.ApiDomains
import app.engagement.di.EngagementModule
import app.engagement.di.EngagementModule2
import app.engagement.di.HeaderClientFactory
import app.engagement.di.PreferenceBoundFactory
import app.engagement.di.ProfileListCountModule
import app.engagement.di.ServiceClientFactory
import app.engagement.di.ServiceContextFactory
import app.engagement.di.ServiceDetailFactory
import app.engagement.di.ServiceGatewayFactory
import app.engagement.di.ServiceHealthFactory
import app.engagement.di.ServiceMetricsFactory
import app.engagement.di.ServiceStatusFactory
import app.engagement.di.SessionHolderFactory
import app.engagement.di.SessionStoreFactory
import app.engagement.di.SessionTokenFactory
import app.profile.count.ProfileListCountRepository
import app.profile.data.ImagePrefetcher
import app.profile.cache2.NearMeLocalStore
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import credentials.AuthCredentialRepo
import credentials.PreferenceAuthCredentialRepo
import dagger.internal.DoubleCheck
import date.DateProvider
import device.AppDeviceConstants
import dispatchers.AppCoroutineDispatchers
import errorlogging.LogcatErrorLogger
import gateway.ApiGateway
import javax.inject.Provider
import storage.InMemoryLocalStorage

/**
 * The app's object graph, written by hand in the form Dagger generates it: one provider per
 * binding, the singletons behind DoubleCheck, and the modules' generated factories where the
 * first commit has them. MyApplication creates the one instance; the code reaches it through
 * get(), getInstance(), instance() or getComponent().
 */
class AppComponent private constructor(context: Context) : com.zalvara.android.feature.payment.pp2_modes.paytm.di.PaytmDelegateComponent {

    private val engagementModule = EngagementModule()
    private val engagementModule2 = EngagementModule2()
    private val profileListCountModule = ProfileListCountModule()
    private val roomModule = RoomModule()
    private val bannerModule = BannerModule()
    private val profileCardModule = profile.card.module.ProfileCardModule()

    private val contextProvider: Provider<Context> = Provider { context }

    val preferenceHelper: Provider<IPreferenceHelper> =
        DoubleCheck.provider(Provider<IPreferenceHelper> { AppPreferenceHelper.getInstance(context) })

    val preferenceUtil: Provider<PreferenceUtil> =
        DoubleCheck.provider(Provider { PreferenceUtil.getInstance(context) })

    val authCredentialRepo: Provider<AuthCredentialRepo> = DoubleCheck.provider(Provider<AuthCredentialRepo> {
        PreferenceAuthCredentialRepo(preferenceUtil.get(), preferenceHelper.get())
    })

    private val dispatchers = DoubleCheck.provider(Provider { AppCoroutineDispatchers() })

    private val inMemoryLocalStorage = DoubleCheck.provider(Provider { InMemoryLocalStorage() })

    /** The headers are built on each call, so a call always carries the current session. */
    private val soaHeaders: Provider<SoaHeaders> = Provider {
        SoaHeaders(
            accessToken = preferenceHelper.get().abcToken,
            sessionId = preferenceHelper.get().sessionId,
            deviceConstants = AppDeviceConstants(context)
        )
    }

    private val apiDomains = DoubleCheck.provider(Provider { ApiDomains() })
    private val apiGateway = DoubleCheck.provider(Provider { ApiGateway() })

    private val chatDatabase = DoubleCheck.provider(ServiceContextFactory.create(engagementModule2, contextProvider))

    private val profileApi = DoubleCheck.provider(HeaderClientFactory.create(engagementModule, soaHeaders, apiDomains, apiGateway))

    /** The most-preferred toggle's value as its store posts it; the refine and more-matches screens observe it. */
    private val mostPreferredToggleLiveData = DoubleCheck.provider(Provider { MutableLiveData<Boolean>() })

    private val mostPreferredToggle = DoubleCheck.provider(
        PreferenceBoundFactory.create(engagementModule, preferenceHelper, inMemoryLocalStorage, mostPreferredToggleLiveData)
    )

    private val profileListCountRepository = DoubleCheck.provider(Provider { ProfileListCountRepository() })

    /**
     * The experiment buckets. Until the launch stores the member's experiments, every experiment
     * reads as the control bucket A.
     */
    private val experimentBucket: Provider<ExperimentBucket> = Provider { ExperimentBucket.A }

    /**
     * The app's tracker: it writes each event to the device log and hands it to the first commit's
     * handlers that take it; their sinks (firebaseTracker, snowplowTracker) write to the log too.
     */
    val tracker: Provider<Tracker> = DoubleCheck.provider(Provider<Tracker> {
        val logger = LogcatLogger()
        engagement.EngagementTracker(
            setOf(
                com.zalvara.kmm.engagement.tracking.data.trackers.FirebaseTracker(logger, dispatchers.get(), firebaseTracker.get()),
                profileCardModule.provideEngagementTracker(
                    Provider { preferenceHelper.get().memberInfo ?: trackingdata.MemberInfo() }, firebaseTracker.get(), logger, dispatchers.get()
                ),
                com.zalvara.kmm.engagement.tracking.data.trackers.ListingMonitoringTracker(
                    logger, dispatchers.get(), app.profile.cache2.ProfilePagingCache, LogcatErrorLogger(), firebaseTracker.get()
                ),
                com.zalvara.kmm.engagement.tracking.data.trackers.MatchesMetricBeatTracker(
                    logger, dispatchers.get(), memberRepository.get(), { soaHeaders.get() }, snowplowTracker.get()
                ),
                com.zalvara.kmm.engagement.tracking.data.trackers.ProfileEventsTracker(
                    memberRepository.get(), { soaHeaders.get() }, snowplowTracker.get(), logger, dispatchers.get()
                ),
                com.zalvara.kmm.engagement.tracking.data.trackers.ProfilePageViewMetricBeatTracker(
                    memberRepository.get(), { soaHeaders.get() }, snowplowTracker.get(), logger, dispatchers.get()
                ),
                com.zalvara.kmm.engagement.tracking.data.trackers.ProfileCompletionTracker({ soaHeaders.get() }, snowplowTracker.get()),
            ),
            LogcatErrorLogger(),
            dispatchers.get().io()
        )
    })

    /** The handlers' Snowplow sink: each payload goes to the device log with its schema. */
    private val snowplowTracker: Provider<snowplow.SnowplowTracker> = DoubleCheck.provider(Provider<snowplow.SnowplowTracker> {
        object : snowplow.SnowplowTracker {
            override fun track(payload: Map<String, Any>, schema: String) = LogTracker()(payload + ("schema" to schema))
        }
    })

    /** The Kafka sink of project and journey events: each goes to the device log with its schema's name. */
    private val kafkaTracker: Provider<com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker> =
        DoubleCheck.provider(Provider<com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker> {
            object : com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker {
                override fun track(schema: com.zalvara.android.utils.tracking.snow_plow.Schema, data: Map<String, Any?>) {
                    LogTracker()(data + ("schema" to schema.name))
                }
            }
        })

    private val projectTracking = DoubleCheck.provider(Provider {
        com.zalvara.android.utils.tracking.ProjectTracking { authCredentialRepo.get().getMemberLogin() }
    })

    /** The My Zalvara menu's events. */
    val menuScreenTracker: Provider<app.tracking2.MenuScreenTracker> =
        DoubleCheck.provider(Provider { app.tracking2.MenuScreenTracker(kafkaTracker.get(), projectTracking.get()) })

    private val memberRepository = DoubleCheck.provider(Provider<MemberRepository> {
        MemberRepositoryImpl(
            preferenceHelper.get(), BothPartyCase(experimentBucket), preferenceUtil.get(),
            MemberApiImpl(profileApi.get()), experimentBucket, experimentBucket, memberRepo.get()
        )
    })

    private val dataSourceProvider: Provider<DataSourceProvider> = DoubleCheck.provider(Provider<DataSourceProvider> {
        bannerModule.provideBannerInsertionHelperAdapter(
            bannerModule.provideBannerInsertionHelper(
                BannerRepo(apiGateway.get(), apiDomains.get(), authCredentialRepo.get(), { soaHeaders.get() }),
                experimentBucket
            )
        )
    })

    private val sectionProvider = DoubleCheck.provider(Provider {
        engagementModule.provideFamilyDetailsSectionUseCase(
            memberRepository.get(),
            dataSourceProvider.get(),
            engagementModule.provideExperimentBucketPort(experimentBucket.get()),
            NorvaLioUsecase(LookupRepositoryImpl(lookupApi.get())),
            LogcatErrorLogger()
        )
    })

    private val roomDatabase = DoubleCheck.provider(RoomModule_ProvideRoomDatabaseFactory.create(roomModule, contextProvider))

    private val profileDetailApi = DoubleCheck.provider(Provider<ProfileDetailApi> {
        ProfileDetailApiImpl(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), sectionProvider.get())
    })

    /** Fills the similar-profiles cache after a connect on a profile page. */
    val similarProfilesLoader = DoubleCheck.provider(Provider {
        com.zalvara.android.feature.matches.SimilarProfilesLoader(profileDetailApi.get(), authCredentialRepo.get(), java.util.concurrent.Executors.newSingleThreadExecutor())
    })

    private val mostPreferredLiveData = DoubleCheck.provider(Provider { MutableLiveData<Boolean>() })

    /** The member's chat messages: the profile lists' last messages and the messages received. */
    private val chatMessageRepository = DoubleCheck.provider(Provider<ChatMessageRepository> {
        ChatMessageRepositoryImpl { authCredentialRepo.get().getMemberLogin() }
    })

    /** The older profile repository, which is also the featured-profile port of the new one. */
    private val profileDetailRepo = DoubleCheck.provider(
        ChatInboxSyncManagerFactory.create(
            Provider { AppExecutors() },
            preferenceHelper,
            RoomModule_ProvidesProfileDetailDaoFactory.create(roomModule, roomDatabase),
            RoomModule_ProvidesPhonebookDaoFactory.create(roomModule, roomDatabase),
            DoubleCheck.provider(Provider { ProfilePagingStore() }),
            RoomModule_ProvidesProfileTypeDetailDaoFactory.create(roomModule, roomDatabase),
            profileDetailApi,
            mostPreferredLiveData,
            profileListCountRepository,
            preferenceUtil,
            Provider { ErrorLabelRepository(RoomModule_ProvidesErrorLabelMapperFactory.create(roomModule, roomDatabase).get()) },
            RoomModule_ProvidesInvitationDataDaoFactory.create(roomModule, roomDatabase),
            Provider { roomDatabase.get().chatDataDao() },
            chatMessageRepository,
            Provider { MostPreferredTracking(tracker.get()) },
            Provider { ImagePrefetcher(context) },
            RoomModule_ProvidesMeetsDaoFactory.create(roomModule, roomDatabase),
            Provider<OnboardingApi> { OnboardingApiImpl(profileDetailApi.get()) },
            Provider<BulkInterestTriggerProvider> { BulkInterestTriggerStore(preferenceUtil.get()) },
            Provider<BatchApi> { BatchApiImpl(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), sectionProvider.get()) },
            Provider { LiveEvent<Boolean>() },
            Provider { LiveEvent<Pair<Boolean, Int>>() },
            Provider { Dispatchers.IO },
            experimentBucket,
            experimentBucket
        )
    )

    /** The app's lookup client; no visitor session exists in this build, so its guest token is refused. */
    private val lookupApi: Provider<app.http.headers.LookupApi> = DoubleCheck.provider(Provider {
        app.http.headers.LookupRemoteApi(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), accessTokenProvider, object : guest.GuestRepository {
            override suspend fun getGuestToken() = apiresult.ApiError<app.network.model.BaseResponse<guest.GuestToken>>(message = "No guest session")
        })
    })

    /** The lookup values the complete-profile picker lists and searches. */
    private val lookupOptionsRepository = DoubleCheck.provider(Provider {
        lookup.LookupOptionsRepository(lookupApi.get(), apiGateway.get(), { soaHeaders.get() }, apiDomains.get())
    })

    private val searchPickerViewModel: Provider<com.zalvara.android.feature.complete_your_profile.search.ChatStrategy> = Provider {
        com.zalvara.android.feature.complete_your_profile.search.ChatStrategy(context, lookupOptionsRepository.get())
    }

    private val persistablePreferences = DoubleCheck.provider(Provider<com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper> {
        com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper(context)
    })

    private val matchesSwipeStore = DoubleCheck.provider(Provider {
        engagementModule.provideMatchesSwipeStore(preferenceHelper.get(), persistablePreferences.get())
    })

    /** Whether the swipe demo is still to be shown; marked when it has run. */
    val swipeDemoGate: Provider<matches.swipe.SwipeDemoGate> = DoubleCheck.provider(
        app.engagement.di.ChatRepositoryFactory.create(
            engagementModule,
            app.engagement.di.SettingsUseCaseFactory.create(
                engagementModule,
                Provider { DateProvider() },
                Provider { engagementModule.provideMemberPreferenceEntryPort(preferenceHelper.get(), preferenceUtil.get()) },
                matchesSwipeStore
            ),
            matchesSwipeStore
        )
    )

    /** The swipe demo's view model: its two photos are those of the first profiles the list holds. */
    private val swipeDemoViewModel: Provider<swipeonboarding.ProfileOptionData2> = Provider {
        swipeonboarding.ProfileOptionData2(swipeDemoGate.get()) {
            val repository = profileRepository.get()
            repository.getProfileIds().take(2).map { id ->
                (repository.getProfileDetails(id) as? apiresult.SuccessResult)?.data?.photoDetails?.findVisiblePhoto()?.imgPath()
            }
        }
    }

    /** The signed-in member's own profile, shared by the launch (which fills it) and its readers. */
    private val memberRepo: Provider<MemberRepo> = DoubleCheck.provider(Provider { MemberRepo() })

    /** The store of the launch's experiment buckets and app configuration. */
    val prefSaverOld: Provider<PrefSaverOld> = DoubleCheck.provider(Provider { PrefSaverOld(context) })

    val experimentRepo: Provider<ExperimentRepo> = DoubleCheck.provider(Provider {
        ExperimentRepo(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), prefSaverOld.get())
    })

    /** One experiment's stored bucket, A until the launch has stored it. */
    private fun experiment(campaign: String): Provider<ExperimentBucket> = Provider { prefSaverOld.get().getBucket(campaign) }

    val loginApi: Provider<LoginApi> = DoubleCheck.provider(Provider<LoginApi> {
        LoginApiImpl(apiGateway.get(), { soaHeaders.get() }, apiDomains.get())
    })

    /** The one-tap phone sign-in the sign-in screen starts. */
    val trueCallerAuth: Provider<truecaller.auth.TrueCallerAuth> = Provider {
        truecaller.auth.TrueCallerManager(
            context, truecaller.repo.TrueCallerRepo(apiGateway.get(), { soaHeaders.get() }, apiDomains.get()), dispatchers.get()
        )
    }

    /** The forgot-password calls; one for the three screens, as it keeps the username the OTP went to. */
    private val forgotPasswordOtpRepository = DoubleCheck.provider(Provider {
        otp.ForgotPasswordOtpRepository(apiGateway.get(), { soaHeaders.get() }, apiDomains.get())
    })

    private val forgotOtpLogic = Provider { otp.ForgotOtpLogic(forgotPasswordOtpRepository.get()) }

    /** The session and the app's launch (login refresh, launch and member batches). */
    val authRepo: Provider<AuthRepo> = DoubleCheck.provider(Provider {
        AuthRepo(
            memberRepo,
            prefSaverOld.get(),
            LaunchBatchApiImpl(apiGateway.get(), { soaHeaders.get() }, apiDomains.get()),
            loginApi.get(),
            AppExecutors(),
            preferenceHelper.get(),
            PrefStore(context),
            DoubleCheck.provider(Provider { BannerRepo2() }),
            draftSettingsRepo,
            viewConfigRepo,
            preferenceUtil.get(),
            DoubleCheck.provider(Provider { CacheRenewMemberFlag() }),
            AuthDataHolder(),
            DoubleCheck.provider(Provider { OnDeckRepository(preferenceUtil.get()) }),
            DoubleCheck.provider(Provider { MemberPhotoRepo(preferenceUtil.get()) }),
            dispatchers.get(),
            authCredentialRepo.get(),
            experimentRepo.get(),
            alneLixCountRepo,
            alneLixConfigRepo,
            ChatRefreshConfigsRepo(),
            DoubleCheck.provider(Provider<IInAppUpdateRepository> { InAppUpdateRepository(preferenceUtil.get()) }),
            experiment("in_app_update"),
            ScreenShotData(),
            experiment("blue_tick_master_switch"),
            experiment("blue_tick_free"),
            experiment("blue_tick_welcome_offer"),
            BulkAcceptRepo(preferenceUtil.get()),
            BlueTickLocalStorage(preferenceUtil.get())
        )
    })

    /** The lookup lists the launch keeps on the device (LookUpViewModel fills them, a logout clears them). */
    private val countryDao: Provider<app.cache.store.ItemDao> = Provider { app.cache.store.ItemStore(chatDatabase.get().itemQueries) }
    private val motherTongueDao: Provider<app.cache.store.MessageDao> = Provider { app.cache.store.MessageStore(chatDatabase.get().messageQueries) }
    private val religionDao: Provider<app.cache.store.StatusDao> = Provider { app.cache.store.StatusStore(chatDatabase.get().statusQueries) }
    private val photoPrivacyOptionDao: Provider<app.cache.store.ThreadDao> = Provider { app.cache.store.ThreadStore(chatDatabase.get().threadQueries) }
    private val horoscopeManglikDao: Provider<horoscope.HoroscopeManglikDao> = Provider { lookup.LookupOptionsStore(preferenceUtil.get(), "lookup_manglik") }
    private val countryPhoneCodeDao: Provider<countrycode.ICountryPhoneCodeDao> = Provider { lookup.LookupOptionsStore(preferenceUtil.get(), "lookup_country_code") }
    private val ixbeNorDao: Provider<ixbenor.IIxbeNorDaoWrapper> = Provider { lookup.LookupOptionsStore(preferenceUtil.get(), "lookup_partner_preference") }

    private val profileListModule = app.profile.di.ProfileListModule()

    /**
     * The app's launch: the signed-in member's login refresh, then ProfileListModule's steps (the
     * lookup lists, the backend's message texts, the tracked profile ids).
     */
    val launchTask: Provider<LaunchTask> = DoubleCheck.provider(Provider<LaunchTask> {
        val loginRefresh = LoginRefreshProcessor(authRepo.get())
        val steps = profileListModule.provideTrackingHandler(
            LogcatLogger(),
            lookup.LookUpViewModel(
                dispatchers.get(), lookupOptionsRepository.get(), countryDao.get(), motherTongueDao.get(), religionDao.get(),
                photoPrivacyOptionDao.get(), horoscopeManglikDao.get(), countryPhoneCodeDao.get(), ixbeNorDao.get()
            ),
            shortCodeModule.provideShortCodeViewModel(dispatchers.get(), inMemoryLocalStorage.get(), shortCodeRepository.get()),
            trackedProfileIds.get()
        )
        object : LaunchTask {
            override fun invoke() {
                loginRefresh.process()
                steps()
            }
        }
    })

    /**
     * The way out (ProfileListModule): invoke() forgets the session and what is kept in memory,
     * invokeBlocking() clears the member's stored data (lookup lists, message texts, profiles).
     */
    val logoutUseCase: Provider<LogoutUseCase> = DoubleCheck.provider(Provider<LogoutUseCase> {
        val db = chatDatabase.get()
        profileListModule.provideProfileListUseCase(
            LogcatLogger(),
            engagementModule.provideProfileListCountRepo(),
            engagementModule.providePageRepo(),
            engagementModule.provideProfileListBannerRepo(),
            inMemoryLocalStorage.get(),
            inMemoryLocalStorage.get(),
            SessionLogoutListener(authCredentialRepo.get(), authRepo.get(), prefSaverOld.get()),
            trackedProfileIds.get(),
            ixbeNorDao.get(),
            countryDao.get(),
            motherTongueDao.get(),
            horoscopeManglikDao.get(),
            religionDao.get(),
            countryPhoneCodeDao.get(),
            shortCodeModule.provideShortCodeDataDao(db),
            engagementModule2.provideFlagDao(db),
            engagementModule2.provideTokenDao(db),
            photoPrivacyOptionDao.get(),
            engagementModule2.provideCounterDao(db),
            engagementModule2.provideStatsDao(db),
            engagementModule2.provideEventDao(db),
            engagementModule2.provideUserDao(db),
            engagementModule2.provideSessionDao(db)
        )
    })

    /** Whether my matches offers the swipe stack: bucket B of the swipe experiment. */
    val myMatchesSwipeParadigmCase: Provider<swipeparadigm.MyMatchesSwipeParadigmCase> = DoubleCheck.provider(Provider {
        swipeparadigm.MyMatchesSwipeParadigmCase(experiment("matches_swipe_paradigm"))
    })

    /** Listing screens: advertisement-banner events, sent to the app's tracker. */
    val adBannerTracking: Provider<adtracking.AdBannerTracking> = DoubleCheck.provider(Provider { adtracking.AdBannerTracking(tracker.get()) })

    val adBannerTrackingHelper: Provider<adbanner.AdBannerTrackingHelper> = Provider { adbanner.AdBannerTrackingHelper(adBannerTracking.get()) }

    /** The banner use case has no members the screens call. */
    val adBannerUseCase: Provider<app.ads.usecase.AdBannerUseCase> = DoubleCheck.provider(Provider<app.ads.usecase.AdBannerUseCase> {
        object : app.ads.usecase.AdBannerUseCase {}
    })

    /** Saves a complete-your-profile card through the member's profile endpoint. */
    val completeProfileCardSaver: Provider<app.completeprofile.CompleteProfileCardSaver> = DoubleCheck.provider(Provider {
        engagementModule.provideCompleteYourProfileUseCase(
            engagementModule.provideCompleteYourProfileRepository(
                engagementModule.provideSoaNetworkApi(soaHeaders, apiDomains.get(), apiGateway.get()),
                memberRepository.get(),
                engagementModule.provideMemberPreferenceEntryPort(preferenceHelper.get(), preferenceUtil.get())
            )
        )
    })

    val matchesOnBoardingTracking: Provider<onboarding.IMatchesOnBoardingTracking> = Provider { onboarding.MatchesOnBoardingTracking(tracker.get()) }

    /** Blue-tick journey events; their Kafka schema goes along as a field of the tracked event. */
    val blueTickJourneyTracker: Provider<bluetick.BlueTickJourneyTracker> = DoubleCheck.provider(Provider {
        bluetick.BlueTickJourneyTracker(
            preferenceHelper.get(),
            AppDeviceConstants(context),
            kafkaTracker.get(),
            AppExecutors()
        )
    })

    val analyticsTracker: Provider<analytics.AnalyticsTracker> = Provider { analytics.AnalyticsTracker(tracker.get()) }

    val advanceSearchByCriteriaTracking: Provider<com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking> =
        Provider { com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking(tracker.get()) }

    val locationBasedNearMeTracking: Provider<com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking> =
        Provider { com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking(tracker.get()) }

    val appRatingLauncher: Provider<com.zalvara.android.feature.app_rating.AppRatingLauncher> =
        DoubleCheck.provider(Provider { com.zalvara.android.feature.app_rating.AppRatingLauncher(context) })

    /** After a connect, the connect onboarding is due; it is recorded as a tracked event. */
    val nudgeOnBoardingLauncher: Provider<nudge.NudgeOnBoardingLauncher> = DoubleCheck.provider(Provider<nudge.NudgeOnBoardingLauncher> {
        object : nudge.NudgeOnBoardingLauncher {
            override fun onConnect() {
                tracker.get()(mapOf("event_type" to "nudge_onboarding_after_connect"))
            }
        }
    })

    val paymentsFlowLauncher: Provider<payments.PaymentsFlowLauncher> = DoubleCheck.provider(Provider { payments.PaymentsFlowLauncher(tracker.get()) })

    val eventJourneyFactory: Provider<journeyfactory.EventJourneyFactory> = DoubleCheck.provider(Provider { journeyfactory.EventJourneyFactory() })

    val titleMapper: Provider<titles.TitleMapper> = DoubleCheck.provider(Provider { titles.TitleMapper() })

    val refineIntentHandler: Provider<refine.RefineIntentHandler> = Provider { refine.RefineIntentHandler(context) }

    val matchesSwipeViewTracking: Provider<swipetracking.MatchesSwipeViewTracking> = Provider { swipetracking.MatchesSwipeViewTracking(tracker.get()) }

    val listingHelper: Provider<helpers.ListingHelper> = DoubleCheck.provider(Provider { helpers.ListingHelper() })

    /** The profile ids each listing event was already sent for. */
    val trackedProfileIds: Provider<untrack.ICanProvideUntrackedProfileIds> =
        DoubleCheck.provider(Provider<untrack.ICanProvideUntrackedProfileIds> { untrack.TrackedProfileIdsStore() })

    /** The one in-app broadcast channel (banners, list refresh). */
    val globalBroadcast: Provider<app.broadcast.GlobalBroadcast> = DoubleCheck.provider(Provider { app.broadcast.GlobalBroadcast() })

    /** Banner, separator, header and card inserters of a listing page, as BannerModule builds them. */
    private val itemsAtDynamicPosition: Provider<app.listing.banner.ItemsAtDynamicPositionUseCase> = DoubleCheck.provider(Provider {
        val bannerHelper = bannerModule.provideBannerInsertionHelper(
            BannerRepo(apiGateway.get(), apiDomains.get(), authCredentialRepo.get(), { soaHeaders.get() }),
            experimentBucket
        )
        val pageRepo = engagementModule.providePageRepo()
        val bannerCache = engagementModule.provideProfileListBannerRepo()
        bannerModule.provideProfileListBanner(
            bannerModule.provideSeparatorHelperUseCase(pageRepo, bannerCache),
            bannerModule.provideBannerInsertionHelperUseCase(bannerHelper, memberRepository.get(), bannerCache),
            bannerModule.provideZalvaraLiveBannerUseCase(bannerHelper, inMemoryLocalStorage.get()),
            bannerModule.provideAdvertisementBannerUseCase(bannerHelper),
            bannerModule.provideRefineHelperUseCase(mostPreferredToggle.get(), pageRepo, bannerModule.provideLocalBannerStorage(inMemoryLocalStorage.get())),
            bannerModule.provideEndOfListItemsHelperUseCase(bannerCache),
            bannerModule.provideCompleteYourProfileCard(
                engagementModule.provideMemberPreferenceEntryPort(preferenceHelper.get(), preferenceUtil.get()),
                engagementModule.provideEmptyPort(),
                memberRepository.get()
            ),
            bannerModule.providePremiumCarousalHelperUseCase(profilePagerUseCase.get())
        )
    })

    /** Pages of profile ids of a list type, over the profile-list repository. */
    private val profilePagerUseCase: Provider<profilepager.ProfilePagerUseCase> = DoubleCheck.provider(Provider {
        engagementModule.provideProfilePagerUseCase(profileRepository.get())
    })

    /** Opens a profile's astro compatibility (from a profile card's chip or the profile page). */
    val astroLauncher: Provider<astro.IAstroLauncher> = DoubleCheck.provider(Provider<astro.IAstroLauncher> { astro.AstroLauncher(tracker.get()) })

    /**
     * The profile details pager's view model. It gets its own pager over the profile-list
     * repository, so picking a list there does not move the matches list's pager. The super
     * connect onboarding experiment is off in this build, so no profile is eligible for it.
     */
    val profileDetailListViewModel: Provider<app.profile.detail.ProfileDetailListViewModel> = Provider {
        app.profile.detail.ProfileDetailListViewModel(
            app.matches.GlobalBroadcastBackPort(globalBroadcast.get()),
            engagementModule.provideProfilePagerUseCase(profileRepository.get()),
            profileRepository.get(),
            engagementModule.provideBrowsingPagerUseCase(),
            engagementModule.providePageRepo(),
            engagementModule.provideProfileListBannerRepo(),
            eligibility.ProfileEligibilityCheck { _, _ -> false },
            engagementModule.provideMemberPreferenceEntryPort(preferenceHelper.get(), preferenceUtil.get()),
            tracker.get(),
            bannerModule.provideEndOfListItemsHelperUseCase(engagementModule.provideProfileListBannerRepo()),
            emailVerificationRepository.get(),
            dispatchers.get(),
        )
    }

    /** The member's email confirmation on the backend (the daily email page). */
    private val emailVerificationRepository: Provider<app.email.verification.EmailVerificationRepository> = Provider {
        app.email.verification.EmailVerificationRepositoryImpl(
            com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationApi(
                apiGateway.get(), apiDomains.get(), preferenceUtil.get(), { soaHeaders.get() }
            )
        )
    }

    /** The profile ids each profile-screen scroll event was already sent for. */
    val trackingPreference: Provider<preferences.TrackingPreference> =
        DoubleCheck.provider(Provider { preferences.TrackingPreference.getInstance(context) })

    /** Opens the phone-number verification screen (the profile page's "phoneRequest" section). */
    val numberVerificationIntentHandler: Provider<verification.NumberVerificationIntentHandler> =
        Provider { verification.NumberVerificationIntentHandler(context) }

    /** The Firebase sink (of the handlers and the profile page): each event goes to the device log. */
    val firebaseTracker: Provider<firebasetracking.IFirebaseTracker> = DoubleCheck.provider(Provider<firebasetracking.IFirebaseTracker> {
        object : firebasetracking.IFirebaseTracker {
            override fun track(event: String, params: Map<String, String>) = LogTracker()(params + ("event_type" to event))
        }
    })

    /** Named events with their trigger (the profile page's sections), as biodata project events to the Kafka sink. */
    val eventTracker: Provider<app.tracking3.EventTracker> = DoubleCheck.provider(Provider<app.tracking3.EventTracker> {
        app.tracking3.BiodataEventTracker(com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking(kafkaTracker.get()))
    })

    /** Asks a member without a photo for one after a connect (the photo album). */
    val contextualPhotoLauncher: Provider<photo.ContextualPhotoLauncher> =
        DoubleCheck.provider(Provider { photo.ContextualPhotoLauncher(photo.MemberPhotoRepo(preferenceUtil.get())) })

    /**
     * The similar-profiles prompt after a connect (the profile page's ZalveTiaViewModel). The
     * viewer's tag: premium members ("isLoggedIn" answers is-premium) count as PREMIUM, others FREE.
     */
    val zalveTiaViewModel: Provider<zalvetia.ZalveTiaViewModel> = Provider {
        zalvetia.ZalveTiaViewModel(
            zalvetia.GetZalveTiaUseCase(
                profileDetailRepo.get(),
                app.photorequest.ProfileDetailRepo(
                    engagementModule2.provideTokenDao(chatDatabase.get()),
                    profileRepository.get(),
                    engagementModule.provideMemberPreferenceEntryPort(preferenceHelper.get(), preferenceUtil.get())
                ),
                if (memberRepository.get().isLoggedIn()) com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum.PREMIUM
                else com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum.FREE
            ),
            experimentBucket.get(),
            experimentBucket.get()
        )
    }

    /** The AlneLix counts and settings the launch brings (AuthRepo fills them) and the use case reads. */
    private val alneLixCountRepo: Provider<AlneLixCountRepo> = DoubleCheck.provider(Provider { AlneLixCountRepo() })
    private val alneLixConfigRepo: Provider<AlneLixConfigRepo> = DoubleCheck.provider(Provider { AlneLixConfigRepo() })

    /** AlneLix: its counts, experiment gates, onboarding and call-to-action state. */
    val alneLixUseCase: Provider<alnelix.AlneLixUseCase> = DoubleCheck.provider(Provider<alnelix.AlneLixUseCase> {
        alnelix.AlneLixUseCaseImpl(
            alneLixCountRepo.get(),
            alneLixConfigRepo.get(),
            alnelix.AlneLixOnBoardingUseCaseImpl(
                alneLixCountRepo.get(),
                repository.SuperConnectOnBoardingRepository(preferenceUtil.get(), apiGateway.get(), { soaHeaders.get() }, apiDomains.get()),
                repository.DayProvider(),
                alneLixConfigRepo.get()
            ),
            experiment("alne_lix_sender_side"),
            experiment("alne_lix_receiver_side"),
            experiment("alne_lix_sender_side_matches_listing"),
            experiment("premium_message_customisation")
        )
    })

    /** Short-code messages: the stored feed, with a profile's details filled in. */
    private val shortCodeModule = app.profile.di.ShortCodeModule()

    private val shortCodeRepository: Provider<shortcode.repository.ShortCodeRepository> = DoubleCheck.provider(Provider<shortcode.repository.ShortCodeRepository> {
        shortCodeModule.provideShortCodeRepository(
            dispatchers.get(),
            shortCodeModule.provideShortCodeRemoteApi(soaHeaders, apiDomains.get(), accessTokenProvider, apiGateway.get()),
            shortCodeModule.provideShortCodeDataDao(chatDatabase.get()),
            shortCodeModule.provideProfileValuesDao(chatDatabase.get())
        )
    })

    /** The metadata (journey, list page, entry point) that action requests carry. */
    private val metaKeyToMetaDataMapper: Provider<metadata.MetaKeyToMetaDataMapper> = DoubleCheck.provider(Provider<metadata.MetaKeyToMetaDataMapper> {
        profileCardModule.provideProfileMetaDataSource(
            app.profile.cache2.ProfilePagingCache,
            ServiceStatusFactory.provideServiceStatus(engagementModule2, chatDatabase.get()),
            profileCardModule.provideEntryPointHolder()
        )
    })

    /** Sends a photo request to a profile, when the member has a photo of their own. */
    val photoRequestUseCase: Provider<calltoaction.PhotoRequestUseCase> = DoubleCheck.provider(Provider<calltoaction.PhotoRequestUseCase> {
        profileCardModule.provideProfilePhotoRequestUseCase(
            profileCardModule.provideProfilePhotoRequestRepository(
                app.engagement.di.ServiceLoggerFactory.provideServiceLogger(engagementModule2, chatDatabase.get()),
                memberRepository.get(),
                profileCardModule.provideProfileApi(apiGateway.get(), soaHeaders, apiDomains.get(), accessTokenProvider),
                shortCodeRepository.get(),
                metaKeyToMetaDataMapper.get()
            ),
            shortCodeRepository.get()
        )
    })

    /** The profile menu's options (shortlist, block, misuse), as EngagementModule builds them. */
    val profileOptionsService: Provider<app.profile.options.ProfileOptionsService> = DoubleCheck.provider(Provider {
        app.engagement.di.ChatCodePacketFactory.provideChatCodePacket(
            engagementModule,
            engagementModule.provideProfileOptionApi(soaHeaders, apiDomains.get(), apiGateway.get(), accessTokenProvider),
            engagementModule.provideSendChatCodePacketPort(chatcode.SendChatCodePacketUseCaseImpl()),
            app.profile.block.ProfileBlockDao(chatDatabase.get().getProfileDao(), chatDatabase.get().getNotificationDao()),
            memberRepository.get(),
            metaKeyToMetaDataMapper.get(),
            shortCodeRepository.get(),
            profileDetailRepository.get()
        )
    })

    /** Uploads the files attached to a misuse report. */
    val reportMisuseUploader: Provider<app.profile.feed.PhotoUploader> = DoubleCheck.provider(Provider<app.profile.feed.PhotoUploader> {
        profileCardModule.provideFileUploadReportMisuse(
            preferenceHelper.get(),
            app.upload.FileUploadRepository(apiGateway.get(), { soaHeaders.get() }, apiDomains.get())
        )
    })


    /** The relationship statuses kept with the cached profiles. */
    private val relationshipCtaDao: Provider<relationship.cta.RelationshipCtaDao> = Provider {
        profileCardModule.provideRelationshipDao(
            chatDatabase.get(),
            profileCardModule.provideRelationshipStatusMapper(memberRepository.get(), tracker.get(), LogcatLogger())
        )
    }

    /** The member's relationship with each profile, read from the profile cache the lists fill. */
    val relationshipRepository: Provider<app.relationship.RelationshipRepository> = DoubleCheck.provider(Provider<app.relationship.RelationshipRepository> {
        profileCardModule.provideRelationshipRepository(
            relationshipCtaDao.get(),
            app.profile.block.ProfileBlockDao(chatDatabase.get().getProfileDao(), chatDatabase.get().getNotificationDao())
        )
    })

    /** One profile's details for its card: the cached profile the lists store, else the profile endpoint. */
    private val profileDetailRepository: Provider<app.photorequest.ProfileRepository> = DoubleCheck.provider(Provider<app.photorequest.ProfileRepository> {
        profileCardModule.provideProfileDetailRepository(
            ServiceStatusFactory.provideServiceStatus(engagementModule2, chatDatabase.get()),
            profileRepository.get(),
            engagementModule.provideMemberPreferenceEntryPort(preferenceHelper.get(), preferenceUtil.get())
        )
    })

    /** The profile menu's options and their submission, for the relationship a card or row shows. */
    val ctaOptionsFactory: Provider<app.profileoptions.CtaOptionsFactory> = DoubleCheck.provider(Provider {
        profileCardModule.provideProfileOptionSelectionUseCase(
            profileOptionsService.get(),
            engagementModule.provideProfilePreferenceStore(preferenceUtil.get()),
            profileCardModule.provideOptionRemovalCondition(),
            engagementModule.provideProfileListCountPort(profileListCountRepository.get()),
            profileRepository.get(),
            tracker.get(),
            reportMisuseUploader.get(),
            dispatchers.get()
        )
    })

    /** The profiles connected with from the matches list in this run. */
    private val connectedItemRepository = DoubleCheck.provider(Provider { connections.ConnectedItemRepository() })

    /** The signed-in member's access token, as the stored session holds it. */
    private val accessTokenProvider = object : apiconfig.AccessTokenProvider {
        override val accessToken: String? get() = preferenceHelper.get().abcToken
    }

    private val shareProfileRepository: Provider<app.photorequest.ProfileSummaryRepository> = Provider {
        profileCardModule.provideShareProfileRepository(
            profileCardModule.provideProfileApiLegacy(apiGateway.get(), soaHeaders, apiDomains.get(), accessTokenProvider),
            memberRepository.get()
        )
    }

    private val connectedItemBackPort: Provider<app.profile.cache2.ProfileVisibilityPort> = Provider {
        profileCardModule.provideConnectedItemRepositoryBackPort(
            connectedItemRepository.get(),
            profileDetailRepository.get(),
            AppExecutors(),
            RoomModule_ProvidesProfileDetailDaoFactory.create(roomModule, roomDatabase).get()
        )
    }

    private val photoAlbumPremiumisation: Provider<photoalbum.PhotoAlbumPremiumisationUseCase> =
        Provider { photoalbum.PhotoAlbumPremiumisationExperiment(experiment("photo_album_premiumisation")) }

    /** A profile card's view model; a new one for each card. */
    val profileCardViewModel: Provider<app.profileaction.ProfileCardViewModel> = Provider {
        profileCardModule.provideProfileCardUseCase(
            dispatchers.get(),
            profileDetailRepository.get(),
            profileCardModule.provideProfileOptionUseCaseFactory(),
            profileCardModule.provideProfilePhotoStatusUseCase(),
            photoRequestUseCase.get(),
            labels.ProfileLabelProvider(),
            profileCardModule.provideAlbumGamificationBackPort(memberRepository.get()),
            shareProfileRepository.get(),
            profileCardModule.provideBlueTickExperiment(experiment("blue_tick_master_switch")),
            profileCardModule.provideAlneLixTagVisibilityUseCase(profileCardModule.provideAlneLixUsePort(alneLixUseCase.get())),
            ctaOptionsFactory.get(),
            memberRepository.get(),
            connectedItemBackPort.get(),
            profileCardModule.provideProfileActionMessages(),
            relationshipRepository.get(),
            profileCardModule.provideAlbumPremiumisationUseCase(photoAlbumPremiumisation.get())
        )
    }

    /** A profile page's view model (its sections and the actions on the profile); a new one for each page. */
    val profileDetailItemViewModel: Provider<app.profile.detail.ProfileDetailItemViewModel> = Provider {
        app.profile.detail.ProfileDetailItemViewModel(
            dispatchers.get(),
            profileDetailRepository.get(),
            profileCardModule.provideProfilePhotoStatusUseCase(),
            profileCardModule.provideAlneLixTagVisibilityUseCase(profileCardModule.provideAlneLixUsePort(alneLixUseCase.get())),
            app.profile.detail.ProfileActionsManager(
                profileCardModule.provideProfileOptionUseCaseFactory(),
                photoRequestUseCase.get(),
                labels.ProfileLabelProvider(),
                profileCardModule.provideAlbumGamificationBackPort(memberRepository.get()),
                shareProfileRepository.get(),
                profileCardModule.provideBlueTickExperiment(experiment("blue_tick_master_switch")),
                ctaOptionsFactory.get(),
                memberRepository.get(),
                connectedItemBackPort.get(),
                profileCardModule.provideProfileActionMessages(),
                relationshipRepository.get(),
                dispatchers.get(),
                photoAlbumPremiumisation.get()
            ),
            tracker.get()
        )
    }

    val malePaStatusUseCase: Provider<malepa.MalePaStatusUseCase> = DoubleCheck.provider(Provider { malepa.MalePaStatusUseCase() })

    /** The matches list's view model, as EngagementModule builds it; a new one for each screen. */
    val matchesListingViewModel: Provider<matches.listing.viewmodel.MatchesListingViewModel> = Provider {
        engagementModule.provideProfileActionsUseCase(
            dispatchers.get(),
            app.matches.GlobalBroadcastBackPort(globalBroadcast.get()),
            ctaOptionsFactory.get(),
            profilePagerUseCase.get(),
            itemsAtDynamicPosition.get(),
            engagementModule.provideBrowsingPagerUseCase(),
            matches.swipe.MyMatchesSwipeParadigmCase(memberRepository.get()),
            swipeDemoGate.get(),
            inMemoryLocalStorage.get(),
            profileCardModule.provideProfileActionMessages(),
            relationshipRepository.get(),
            engagementModule.provideBlueTickFilterToolTipPort(
                valueprop.ValuePropPrefs(preferenceUtil.get()),
                mostPreferredToggle.get(),
                engagementModule.provideBlueTickPort(experiment("blue_tick_verification"), bluetick.BlueTickLocalStorage(preferenceUtil.get()))
            ),
            LogcatErrorLogger(),
            tracker.get(),
            trackedProfileIds.get()
        )
    }


    /** Taps on a profile's call-to-action buttons, sent to the app's tracker. */
    val ctaTracker: Provider<ctatracking.CtaTracker> = DoubleCheck.provider(Provider { ctatracking.CtaTracker(tracker.get()) })

    /** Snowplow-style events, sent to the app's tracker. */
    val snowPlowBatchTracker: Provider<com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker> =
        DoubleCheck.provider(Provider { com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker(tracker.get()) })

    /** Premium pitches shown from contact buttons, sent to the app's tracker. */
    val whatsappCtaExperimentTracking: Provider<com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking> =
        DoubleCheck.provider(Provider { com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking(tracker.get()) })

    /** The notification layer after a connect. */
    val contextualLayerLauncher: Provider<contextuallayer.ContextualLayerLauncher> =
        DoubleCheck.provider(Provider { contextuallayer.ContextualLayerLauncher() })

    /** Super-connect moments, sent to the app's tracker. */
    val alneLixTracking: Provider<com.zalvara.android.feature.super_connect.tracking.AlneLixTracking> =
        DoubleCheck.provider(Provider { com.zalvara.android.feature.super_connect.tracking.AlneLixTracking(tracker.get()) })

    /** Male paid-access phone-verify events, sent to the app's tracker. */
    val malePaTracker: Provider<malepa.MalePaTracker> = DoubleCheck.provider(Provider { malepa.MalePaTracker(tracker.get()) })

    /** The member's premium messages: what a connect or reminder starts from, and where a sent one is kept. */
    val premiumMessageStore: Provider<com.zalvara.android.data.preference.PremiumMessageStore> =
        DoubleCheck.provider(Provider { com.zalvara.android.data.preference.PremiumMessageStore(context) })

    /** Feature flags from the experiment buckets ("allow male PA" is bucket B of its experiment). */
    val featureFlagProvider: Provider<featureflag.FeatureFlagProvider> = DoubleCheck.provider(Provider<featureflag.FeatureFlagProvider> {
        featureflag.ExperimentFeatureFlagProvider { key -> experiment(key.name.lowercase()).get() }
    })

    /** The draft settings the launch fills (the free-to-free layer); AuthRepo should take this same provider. */
    val draftSettingsRepo: Provider<IDraftSettings.Repo> = DoubleCheck.provider(Provider<IDraftSettings.Repo> { DraftSettingsRepo() })

    /** The cached profiles the lists store, read by the call-to-action strategies. */
    val profileCache: Provider<profile.dao.ProfileCache> =
        DoubleCheck.provider(Provider<profile.dao.ProfileCache> { profile.dao.ProfileModelDaoImpl(chatDatabase.get().getProfileDao()) })

    /** Writes a profile's relationship status into the profile cache (RelationshipModule.provideUpdateRelationshipStatus). */
    private val updateRelationshipStatus: Provider<app.engagement.relationship.UpdateRelationshipStatusUseCase> = DoubleCheck.provider(Provider {
        app.relationship.cta.RelationshipModule.provideUpdateRelationshipStatus(
            relationshipCtaDao.get()
        )
    })

    /** The statuses relationship taps replaced, shared by the request handler and the tap processors. */
    private val rollbackCoordinator: Provider<rollback.RollbackHandler> =
        DoubleCheck.provider(Provider { app.relationship.cta.RelationshipModule.provideRollbackCoordinator() })

    /** Sends relationship actions (`api/requests/{login}`), as RelationshipModule builds it. */
    private val relationshipActionHandler: Provider<engagement.callaction.relationship.ActionHandler> = DoubleCheck.provider(Provider {
        val module = app.relationship.cta.RelationshipModule
        module.provideRelationshipActionUseCase(
            module.provideRelationshipRequestHandler(
                module.provideRelationshipApi(apiGateway.get(), soaHeaders, apiDomains.get()),
                memberRepository.get(),
                rollbackCoordinator.get(),
                updateRelationshipStatus.get(),
                module.provideAlneLixCountRepository(alneLixCountRepo.get()),
                shortCodeRepository.get(),
                LogcatLogger()
            ),
            engagementModule.provideSendChatCodePacketPort(chatcode.SendChatCodePacketUseCaseImpl()),
            module.providePayloadFactory(memberRepository.get(), DateProvider(), metaKeyToMetaDataMapper.get()),
            module.provideMessageWriterPort(premiumMessageStore.get()),
            tracker.get()
        )
    })

    /** The tap processors of the call-to-action buttons (RelationshipModule.provideCtaActionProcessorFactory). */
    private val ctaActionProcessorFactory: Provider<app.engagement.cta.CtaActionProcessorFactory> = DoubleCheck.provider(Provider {
        val module = app.relationship.cta.RelationshipModule
        module.provideCtaActionProcessorFactory(
            dispatchers.get(),
            module.provideHiddenStatusRepository(preferenceHelper.get()),
            module.provideConnectMessageProvider(premiumMessageStore.get()),
            module.provideMalePaPolicy(featureFlagProvider.get(), malePaStatusUseCase.get()),
            module.provideConnectedProfileRemover(connectedItemRepository.get()),
            module.provideItsAMatchUseCase(DateProvider(), module.provideZeroDelayProvider(), profileDetailRepository.get(), memberRepository.get()),
            profileCardModule.provideAlneLixUsePort(alneLixUseCase.get()),
            module.provideFree2FreeSettings(draftSettingsRepo.get()),
            updateRelationshipStatus.get(),
            rollbackCoordinator.get(),
            relationshipActionHandler.get(),
            module.provideAutoConnectMachine(),
            tracker.get(),
            profileCache.get()
        )
    })

    /** One relationship manager per profile's buttons (RelationshipModule.provideRelationshipManagerFactory). */
    val relationshipManagerFactory: Provider<app.engagement.relationship.RelationshipManagerFactory> = DoubleCheck.provider(Provider {
        val module = app.relationship.cta.RelationshipModule
        module.provideRelationshipManagerFactory(
            module.provideCtaParser(),
            dispatchers.get(),
            profileCardModule.provideAlneLixUsePort(alneLixUseCase.get()),
            relationshipRepository.get(),
            module.provideRelationshipInfoFactory(
                memberRepository.get(),
                profileCardModule.provideAlneLixUsePort(alneLixUseCase.get()),
                module.provideMembershipTagFinder()
            ),
            ctaActionProcessorFactory.get(),
            profileRepository.get(),
            profileCardModule.provideProfileActionMessages()
        )
    })

    /** Picks and shows the premium connect sheet (PremiumConnectEventHandler). */
    val premiumConnectViewManager: Provider<com.zalvara.android.feature.relationship.connect.PremiumConnectViewManager> = Provider {
        com.zalvara.android.feature.relationship.connect.PremiumConnectViewManager(
            premiumconnect.PremiumConnectViewModel(
                app.relationship.cta.RelationshipModule.provideConnectMessageProvider(premiumMessageStore.get()),
                tracker.get()
            ),
            dispatchers.get()
        )
    }

    /** The profile-list repository, as EngagementModule builds it. */
    val profileRepository: Provider<ProfileRepository> = DoubleCheck.provider(Provider {
        engagementModule.provideProfileRepository(
            dispatchers.get(),
            engagementModule.provideAuthLoginPort(authCredentialRepo.get()),
            profileApi.get(),
            sectionProvider.get(),
            ServiceStatusFactory.provideServiceStatus(engagementModule2, chatDatabase.get()),
            ServiceMetricsFactory.provideServiceMetrics(engagementModule2, chatDatabase.get()),
            mostPreferredToggle.get(),
            engagementModule.provideImagePreFetcherPort(ImagePrefetcher(context)),
            DateProvider(),
            SessionStoreFactory.create(engagementModule).get(),
            SessionTokenFactory.create(engagementModule).get(),
            SessionHolderFactory.create(engagementModule).get(),
            ServiceDetailFactory.provideServiceDetail(engagementModule2, chatDatabase.get()),
            engagementModule2.provideStatsDao(chatDatabase.get()),
            engagementModule2.provideEventDao(chatDatabase.get()),
            ServiceHealthFactory.provideServiceHealth(engagementModule2, chatDatabase.get()),
            engagementModule.provideFeaturedProfilePort(profileDetailRepo.get()),
            engagementModule.provideMemberPreferenceEntryPort(preferenceHelper.get(), preferenceUtil.get()),
            memberRepository.get(),
            ServiceGatewayFactory.create(profileListCountModule, profileListCountRepository).get(),
            NearMeLocalStore(inMemoryLocalStorage.get())
        )
    })

    /** The complete-profile picker: its view model, and the factory that hands the same one to its ViewModelProvider. */
    fun inject(x: com.zalvara.android.feature.complete_your_profile.search.SearchActivity) {
        val model = searchPickerViewModel.get()
        x.searchViewModel = model
        x.viewModelFactory = InstanceViewModelFactory { model }
    }

    /** The swipe demo: the factory of its view model. */
    fun inject(x: com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment) {
        x.viewModelFactory = InstanceViewModelFactory { swipeDemoViewModel.get() }
    }

    /** The matches switcher: its view model's factory, the swipe case and the listing experiment. */
    fun inject(x: com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment) {
        x.viewModelFactory = InstanceViewModelFactory { matchesswitcher.ChatStrategy() }
        x.myMatchesSwipeParadigmCase = myMatchesSwipeParadigmCase.get()
        x.matchesListingKmmExperiment = experiment("matches_listing_kmm").get()
    }

    /** The swipe stack: the factory of its view model over the matches list and the relationship managers. */
    fun inject(x: com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment) {
        x.viewModelFactory = InstanceViewModelFactory {
            com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel(
                profileRepository.get(), profileCache.get(), relationshipManagerFactory.get()
            )
        }
    }

    /** The profile pager: its journey factory, view model, rating launcher and tracking preference. */
    fun inject(x: com.zalvara.android.feature.profile_details.ProfileDetailsListFragment) {
        x.eventJourneyFactory = eventJourneyFactory.get()
        x.viewModelProvider = profileDetailListViewModel
        x.appRatingLauncher = appRatingLauncher.get()
        x.trackingPreference = trackingPreference.get()
    }

    /** The photo album page: its image-counter view model, dispatchers, launchers and journey factory. */
    fun inject(x: com.zalvara.android.feature.profile.photo_album.v2.AlbumFragment) {
        x.viewModelFactory = InstanceViewModelFactory { profile.nudge.ImageCounterViewModel() }
        x.appCoroutineDispatchers = dispatchers.get()
        x.contextualPhotoLauncher = contextualPhotoLauncher.get()
        x.nudgeOnBoardingLauncher = nudgeOnBoardingLauncher.get()
        x.eventJourneyFactory = eventJourneyFactory.get()
    }

    /** The matches list: its trackers and launchers, the complete-profile saver and its view models. */
    fun inject(x: com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment) {
        x.adBannerTrackingHelper = adBannerTrackingHelper.get()
        x.adBannerTracking = adBannerTracking.get()
        x.adBannerUsecase = adBannerUseCase.get()
        x.iPreferenceHelper = preferenceHelper.get()
        x.completeYourProfileUseCase = completeProfileCardSaver.get()
        x.iMatchesOnBoardingTracking = matchesOnBoardingTracking.get()
        x.blueTickExperiment = experiment("blue_tick_verification").get()
        x.blueTickVerificationFlowTracker = blueTickJourneyTracker.get()
        x.analyticsTracker = analyticsTracker.get()
        x.advanceSearchByCriteriaTracking = advanceSearchByCriteriaTracking.get()
        x.locationTracking = locationBasedNearMeTracking.get()
        x.trackerManager = tracker.get()
        x.viewModelFactory = InstanceViewModelFactory { similarprofiles.SimilarProfilesViewModelImpl() }
        x.appRatingLauncher = appRatingLauncher.get()
        x.nudgeOnBoardingLauncher = nudgeOnBoardingLauncher.get()
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
        x.viewModelProvider = matchesListingViewModel
        x.eventJourneyFactory = eventJourneyFactory.get()
        x.titleMapper = titleMapper.get()
        x.refineIntentHandler = refineIntentHandler.get()
        x.myMatchesSwipeParadigmCase = myMatchesSwipeParadigmCase.get()
        x.matchesSwipeViewTracking = matchesSwipeViewTracking.get()
        x.listingHelper = listingHelper.get()
    }


    /** A profile card: its view model, the blue-tick bucket and the launchers its flows use. */
    fun inject(x: com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView) {
        x.viewModel = profileCardViewModel.get()
        x.blueTickExperiment = experiment("blue_tick_master_switch").get()
        x.nudgeOnBoardingLauncher = nudgeOnBoardingLauncher.get()
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
        x.blueTickVerificationFlowTracker = blueTickJourneyTracker.get()
        x.photoAlbumPremiumisationFragmentSelector = albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector()
        x.albumGamificationFragmentSelector = albumgamification.AlbumGamificationFragmentSelector()
        x.iAstroLauncher = astroLauncher.get()
        x.filteredOutCommunicationUseCase = profilestate.FilteredOutCommunicationUseCase()
    }

    /** The profile page's card: the blue-tick bucket and the launchers its flows use. */
    fun inject(x: dd0.ProfileDetailsCardViewHolder) {
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
        x.photoAlbumPremiumisationFragmentSelector = albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector()
        x.albumGamificationFragmentSelector = albumgamification.AlbumGamificationFragmentSelector()
        x.blueTickExperiment = experiment("blue_tick_master_switch").get()
        x.blueTickVerificationFlowTracker = blueTickJourneyTracker.get()
    }

    /** The blue-tick flow: its journey tracker and the tracking log. */
    fun inject(x: com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity) {
        x.blueTickJourneyTracker = blueTickJourneyTracker.get()
        x.tracker = tracker.get()
    }

    /** The profile page: its two view models and the helpers it calls. */
    fun inject(x: com.zalvara.android.feature.profile_details.ProfileDetailsFragment) {
        x.viewModelFactory = InstanceViewModelFactory { zalveTiaViewModel.get() }
        x.viewModelProvider = Provider { profileDetailItemViewModel.get() }
        x.appExecutors = AppExecutors()
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
        x.tracker = firebaseTracker.get()
        x.eventJourneyTracker = journey.EventJourneyTracker()
        x.blueTickJourneyTracker = blueTickJourneyTracker.get()
        x.nudgeOnBoardingLauncher = nudgeOnBoardingLauncher.get()
        x.iAstroLauncher = astroLauncher.get()
        x.adBannerTracking = adBannerTracking.get()
        x.iProfileTrack = eventTracker.get()
        x.adBannerUsecase = adBannerUseCase.get()
        x.iPreferenceHelper = preferenceHelper.get()
        x.numberVerificationIntentHandler = numberVerificationIntentHandler.get()
        x.appRatingLauncher = appRatingLauncher.get()
    }

    /** A daily-recommendation page: the profile page's view model and the helpers its adapter takes, the paid-access status, the photo prompt. */
    fun inject(x: com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment2) {
        x.viewModelProvider = Provider { profileDetailItemViewModel.get() }
        x.paStatusRepository = malePaStatusUseCase.get()
        x.appExecutors = AppExecutors()
        x.adBannerTracking = adBannerTracking.get()
        x.adBannerUsecase = adBannerUseCase.get()
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
        x.iPreferenceHelper = preferenceHelper.get()
        x.iProfileTrack = eventTracker.get()
        x.contextualPhotoLauncher = contextualPhotoLauncher.get()
    }

    /** The profile card's call-to-action manager on the profile page: the male paid-access status and the contact context. */
    fun inject(x: app.cta4.ProfileCtaViewManager) {
        x.malePaStatusUsecase = malePaStatusUseCase.get()
        x.focUsecase = profileCardModule.provideMemberRelationshipUseCase(memberRepository.get(), relationshipRepository.get())
    }

    /** The call-to-action manager of a profile card in a list: the male paid-access status and the contact context. */
    fun inject(x: app.velvatro.profile.ProfileCardCtaViewManager) {
        x.malePaStatusUsecase = malePaStatusUseCase.get()
        x.focUsecase = profileCardModule.provideMemberRelationshipUseCase(memberRepository.get(), relationshipRepository.get())
    }

    /** The photo album's call-to-action manager: the contact context. */
    fun inject(x: album.AlbumCtaViewManager) {
        x.focUsecase = profileCardModule.provideMemberRelationshipUseCase(memberRepository.get(), relationshipRepository.get())
    }

    /** A profile's call-to-action manager: its view model factory, launchers and trackers. */
    fun inject(x: app.cta.CtaViewManager) {
        x.viewModelFactory = app.relationship.cta.RelationshipModule.provideRelationshipManager(dispatchers.get(), relationshipManagerFactory.get())
        x.prefs = preferenceHelper.get()
        x.profileDao = profileCache.get()
        x.premiumPitchType = com.zalvara.android.feature.relationship.views.PremiumPitchType.PREMIUM_PITCH_NEW_1
        x.premiumConnectViewManager = premiumConnectViewManager.get()
        x.allowMalePa = featureFlagProvider.get()
        x.numberVerificationIntentHandler = numberVerificationIntentHandler.get()
        x.alneLixUseCase = alneLixUseCase.get()
        x.shouldLauncherFree2FreeLayer = layercheck.Free2FreeLayerCheck { draftSettingsRepo.get().canShowFree2FreeLayer() }
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
        x.contextualLayerLauncher = contextualLayerLauncher.get()
        x.tracker = ctaTracker.get()
        x.snowPlowBatchTracker = snowPlowBatchTracker.get()
        x.alneLixTracking = alneLixTracking.get()
        x.malePaTracker = malePaTracker.get()
        x.whatsappCtaExperimentTracking = whatsappCtaExperimentTracking.get()
        x.appCoroutineDispatchers = dispatchers.get()
    }

    /** Account settings: the view model over the settings read and save and the logout, three experiments, on-deck and the phone screen. */
    fun inject(x: com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment) {
        x.viewModelFactory = InstanceViewModelFactory {
            accountsettings.AccountSettingsViewModel(
                accountsettings.AccountSettingsRepository(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), accessTokenProvider) {
                    authCredentialRepo.get().getMemberLogin()
                },
                logoutUseCase.get()
            )
        }
        x.preference = preferenceHelper.get()
        x.blueTickExperiment = experiment("blue_tick_master_switch").get()
        x.zalvaraLiveExperimentBucket = experiment("zalvara_live").get()
        x.zalvaraMeetRebrandingExperiment = experiment("zalvara_meet_rebranding").get()
        x.onDeckUseCase = ondeck.OnDeckUseCase(tracker.get())
        x.numberVerificationIntentHandler = numberVerificationIntentHandler.get()
    }

    /** The phone-verify layer after a connect: its view model (over the connects of this run) and the verification screen's intent. */
    fun inject(x: com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment) {
        x.viewModelFactory = InstanceViewModelFactory {
            com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.viewmodel.PhoneVerifyGamificationViewModel(
                dispatchers.get(), tracker.get()
            ) { connectedItemRepository.get().count }
        }
        x.numberVerificationIntentHandler = numberVerificationIntentHandler.get()
    }

    /** The auto-renewal screen: its view model over the renewal endpoint, and its tracking. */
    fun inject(x: com.zalvara.android.feature.main.pay2stay.PayToStayStoppageFrag) {
        x.viewModelFactory = InstanceViewModelFactory { paytostay.PayToStayViewModel(prefSaverOld.get().getAppData()?.payToStay?.daysLeft ?: 0) }
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
    }

    fun inject(x: com.zalvara.android.feature.setting.auto_subscription.AutoSubscriptionSettingsActivity) {
        x.viewModelFactory = InstanceViewModelFactory {
            autosubscription.AutoSubscriptionViewModel(
                autosubscription.AutoSubscriptionApi(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), authCredentialRepo.get())
            )
        }
        x.tracking = analytics.SubscriptionTracking(tracker.get())
    }

    /** The horoscope settings: the privacy save and the tracking. */
    fun inject(x: com.zalvara.android.feature.astro_settings_v2.ui.AstroSettingsV2Activity) {
        x.horoscopePrivacyApi = com.zalvara.android.feature.astro_settings_v2.data.HoroscopePrivacyApi(
            apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), authCredentialRepo.get()
        )
        x.tracking = analytics.AstroSettingsTracking(tracker.get())
    }

    /** The horoscope privacy sheet: its tracking. */
    fun inject(x: com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet) {
        x.iAstroSettingsTracking = analytics.AstroSettingsTracking(tracker.get())
    }

    /** The number verification screen: its view model over the backend's mobile calls, the tracker and the home intent. */
    fun inject(x: com.zalvara.android.feature.stoppage.number_verification.NumberVerificationStoppageActivity) {
        x.viewModelFactory = InstanceViewModelFactory {
            viewmodel.NumberVerificationViewModelImpl(
                com.zalvara.android.data.number_verification.NumberVerificationApi(preferenceUtil.get(), apiGateway.get(), { soaHeaders.get() }, apiDomains.get()),
                preferenceHelper.get()
            )
        }
        x.trackerManager = tracker.get()
        x.homeActivityIntentSelector = navigation.HomeActivityIntentSelector()
    }

    /** Forgot password: its view model's factory and the sign-up intent. */
    fun inject(x: com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity) {
        x.viewModelFactory = InstanceViewModelFactory {
            com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpViewModel(forgotOtpLogic.get(), AppExecutors())
        }
        x.regPageIntentSelector = registration.RegPageIntentSelector(tracker.get())
    }

    /** The forgot-password OTP screen: its view model's factory. */
    fun inject(x: com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity) {
        x.viewModelFactory = InstanceViewModelFactory {
            com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel(forgotOtpLogic.get(), forgotPasswordOtpRepository.get(), AppExecutors())
        }
    }

    /** The reset-password screen: its view model's factory. */
    fun inject(x: com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity) {
        x.viewModelFactory = InstanceViewModelFactory {
            com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordViewModelImpl(forgotPasswordOtpRepository.get(), AppExecutors())
        }
    }

    /** Secured-deletion events: their project payload, sent to the Kafka sink. */
    private val accountDeletionTracking = DoubleCheck.provider(Provider {
        com.zalvara.android.feature.account_deletion.tracking.AccountDeletionTracking(projectTracking.get(), kafkaTracker.get())
    })

    /** Hiding and deleting the profile: the view model over the backend's calls (a deletion logs out), the helpers and the tracking. */
    fun inject(x: com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity) {
        x.viewModelFactory = Provider {
            accountdelete.AccountDeleteViewModel(
                accountdelete.AccountDeleteRepository(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), accessTokenProvider) {
                    authCredentialRepo.get().getMemberLogin()
                },
                logoutUseCase.get(),
                dispatchers.get()
            )
        }
        x.detectInputType = com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.DetectInputType()
        x.numberVerificationIntentHandler = numberVerificationIntentHandler.get()
        x.tracking = accountDeletionTracking.get()
        x.ixbeNorIntentSelector = preference.PartnerPreferenceIntentSelector(tracker.get())
    }

    /** The app-rating sheet after a deletion: the store's review (not in this build) and the tracking. */
    fun inject(x: com.zalvara.android.feature.account_deletion.presentation.fragment.AccountDeleteAppRatingBottomsheet) {
        x.googleInAppRatingLauncherTracking = com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking(tracker.get())
        x.accountDeletionTracking = accountDeletionTracking.get()
        x.appRatingCase = usecase.AppRatingCase()
        x.googleAppRatingUseCase = usecase.GoogleAppRatingUseCase()
    }

    /** The multiple-profiles reason screen: its view model over the backend's multiple-profiles calls, the pay-to-stay state, the home intent and the post-registration experiment. */
    fun inject(x: com.zalvara.android.feature.rog.multiple_profile.ROGMultiplePrflOptnFragment) {
        x.appPreferenceHelper = preferenceHelper.get()
        x.viewModelFactory = viewModelFactory {
            initializer { rogmultiple.ROGMultiplePrflOptnViewModel(rogmultiple.MultipleProfilesApi(apiGateway.get(), { soaHeaders.get() }, apiDomains.get())) }
            initializer { paytostay.PayToStayViewModel() }
        }
        x.homeActivityIntentSelector = navigation.HomeActivityIntentSelector()
        x.showModifiedPostRegFlow = postreg.ModifiedPostRegFlow(experiment("modified_post_reg_flow"))
    }

    /** The profile-screening panel: its view model. */
    fun inject(x: com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment) {
        x.viewModelFactory = InstanceViewModelFactory { rog.ROGProfileViewModel() }
    }

    /** The daily email page: its view model's factory. */
    fun inject(x: com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment) {
        x.viewModelFactory = InstanceViewModelFactory {
            emailverify.DrEmailVerificationViewModel(
                dispatchers.get(),
                confirmemail.ConfirmEmailUseCase(emailVerificationRepository.get(), preferenceHelper.get()),
                updateemail.UpdateEmailUseCase(emailVerificationRepository.get()),
                validation.EmailInputValidation(contextProvider.get()),
                verificationattempt.EmailVerificationAttemptedUseCase(preferenceUtil.get()),
                preferenceHelper.get(),
                emailtracking.EmailVerificationTracker(tracker.get()),
            )
        }
    }

    /** The daily email page's confirm button: its view model's factory. */
    fun inject(x: com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView) {
        x.viewModelFactory = InstanceViewModelFactory { drconfirmemail.DrConfirmEmailViewModel() }
    }

    /** The refine screen: its three view models over one refine repository, and the most-preferred toggle. */
    fun inject(x: com.zalvara.android.ui.search.refine_revamp.RefineRevampActivity) {
        val repository = com.zalvara.kmm.engagement.refine.data.repository.RefineRepository(
            com.zalvara.kmm.engagement.refine.data.repository.network.RefineNetworkApiImpl(apiGateway.get(), { soaHeaders.get() }, apiDomains.get()),
            authCredentialRepo.get()
        )
        x.refineViewModelProvider = Provider { refinescreen.RefineViewModel(dispatchers.get(), repository) }
        x.refineSelectionViewModelProvider = Provider { refineselection.RefineSelectionViewModel(dispatchers.get()) }
        x.refineNavigationViewModelProvider = Provider { refinenavigation.RefineNavigationViewModel(dispatchers.get(), repository) }
        x.mostPreferredToggle = mostPreferredToggleLiveData.get()
        x.mostPreferredToggleTrigger = mostPreferredToggleLiveData.get()
    }

    /** The more-matches switch: its view model over the profile-list repository, the toggle and the list's paging. */
    fun inject(x: com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity) {
        x.viewModelFactory = InstanceViewModelFactory { morematches.MoreMatchesViewModel(profileRepository.get(), engagementModule.providePageRepo()) }
        x.mostPreferredToggle = mostPreferredToggleLiveData.get()
        x.mostPreferredToggleTrigger = mostPreferredToggleLiveData.get()
        x.pageRepo = engagementModule.providePageRepo()
    }

    /** The premium tab: its view model over the backend's membership and VIP renewal calls, and the checkout. */
    fun inject(x: com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.PremiumBottomNavContainerFragment) {
        x.viewModelFactory = InstanceViewModelFactory {
            premiumbottomnav.PremiumBottomNavViewModel(
                premiumbottomnav.PremiumBottomNavRepository(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), accessTokenProvider) {
                    authCredentialRepo.get().getMemberLogin()
                }
            )
        }
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
    }

    /** The premium tab's VIP child: its tracking, payment referral and the checkout. */
    fun inject(x: com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment) = injectPremiumTabChild(x)

    /** The premium tab's lapsed child: its tracking, payment referral and the checkout. */
    fun inject(x: com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment) = injectPremiumTabChild(x)

    private fun injectPremiumTabChild(x: com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment<*>) {
        x.eventTracker = com.zalvara.android.feature.premium_bottom_nav.tracking.PremiumBottomNavEventTracker(tracker.get())
        x.getPremiumBottomNavPaymentReferralUseCase =
            com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferralUseCase()
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
    }

    /** Retrofit over the backend's pages base URL, for the checkout's calls. */
    private val pagesRetrofit = Provider {
        retrofit2.Retrofit.Builder().baseUrl(apiDomains.get().pagesBaseUrl())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
    }

    /** The Paytm checkout: its view model over the backend's place-order call. */
    override fun inject(activity: com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate) {
        activity.viewModelFactory = InstanceViewModelFactory {
            com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateViewModel(
                com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateLogic(
                    com.zalvara.android.feature.payment.pp2_modes.paytm.PlaceOrderApi(pagesRetrofit.get())
                ) { accessTokenProvider.accessToken.orEmpty() },
                AppExecutors()
            )
        }
    }

    /** The verification of a Paytm response: its view model over the backend's gateway-response call, the tracking and the thank-you page. */
    fun inject(x: com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity) {
        x.viewModelFactory = InstanceViewModelFactory {
            com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationViewModel(
                com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationLogic(
                    com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.VerifyPaytmPaymentApi(pagesRetrofit.get())
                ) { accessTokenProvider.accessToken.orEmpty() },
                AppExecutors()
            )
        }
        x.improvedPaymentFunnelTracking = com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking(tracker.get())
        x.thankYouPageLauncher = payments.ThankYouPageLauncher(tracker.get())
        x.funnelTracker = paymentfunnel.FunnelTracker(tracker.get())
    }

    /** The view configuration the launch stores and the screens read. */
    val viewConfigRepo: Provider<ViewConfigRepo> = DoubleCheck.provider(Provider { ViewConfigRepo() })

    /**
     * The digital-ID stoppage's check, a new one for each sign-in: the launcher asks it once, when
     * the sign-in hands over to it.
     */
    val digitalIdStoppageChecker: Provider<digitalid.stoppage.StoppageChecker> = Provider {
        digitalid.stoppage.DigitalIdStoppageChecker(
            verification.AllowDigitalIdVerification(preferenceHelper.get()), viewconfig.GetViewConfigStatus(viewConfigRepo.get())
        )
    }

    private val idVerificationTracker =
        Provider { com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.IdVerificationTracker(tracker.get()) }

    /** The digital-ID verification screens: their tracker, the success page's view model, the picker's verification address. */
    fun inject(x: com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity) {
        x.tracker = idVerificationTracker.get()
    }

    fun inject(x: com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment) {
        x.tracker = idVerificationTracker.get()
    }

    fun inject(x: com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment) {
        x.viewModelFactory = InstanceViewModelFactory {
            com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.viewmodel.IdVerificationSuccessViewModel(idVerificationTracker.get())
        }
    }

    fun inject(x: com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.IdOptionPicker) {
        x.generateAadhaarVerificationUrl = digitalid.GenerateAadhaarVerificationUrl(
            digital.id.verification.InitAadhaarVerificationRepositoryImpl(
                com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.InitAadhaarVerificationApi(
                    apiGateway.get(), apiDomains.get(), { soaHeaders.get() }, authCredentialRepo.get()
                )
            )
        )
    }

    /** The My Zalvara VIP banner: the preferences and its click tracking. */
    fun inject(x: app.dradevex.DradeVexEpoxyModel) {
        x.prefs = preferenceHelper.get()
        x.myZalvaraPromoBannerClickTracking = com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track.MyZalvaraPromoBannerClickTracking(tracker.get())
    }

    /** The sheet that asks for an app update before a Meet or Live entry: its tracking. */
    fun inject(x: com.zalvara.android.feature.zalvara_meet_and_live_stoppage.presentation.shaaid_meet_and_live_stoppage.fragment.ZalvaraMeetAndLiveBottomSheetFragment) {
        x.zalvaraMeetnLiveStoppageTracker = tracking.StoppageTracker(tracker.get())
    }

    /** The chat's app-update stop page: its tracking. */
    fun inject(x: com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment) {
        x.chatStoppageViewedTracking = app.chat.upgrade.ChatUpgradeStoppageTracking(tracker.get())
    }

    /** Stores the chat messages the member receives (the push service hands them over) and posts the unread-chat notification. */
    val chatConnectionManager = DoubleCheck.provider(
        com.zalvara.android.feature.chat.chat.cometChat.ZalvaraChatConnectionManager_Factory.create(
            Provider { usecase.SaveIncomingMessageUseCase(chatMessageRepository.get()) },
            chatMessageRepository,
            Provider { roomDatabase.get().chatDataDao() },
            Provider { AppExecutors() },
            Provider { environment.CometChatSdkEnvironment() },
            Provider { PrefStore(context) },
            Provider { AppPreferenceHelper.getInstance(context) },
            Provider<app.notification.chat.ChatNotificationBuilder> {
                app.notification.chat.ChatPushNotificationBuilder(
                    app.notification.data.UnreadChatNotificationData(), BothPartyCase(experimentBucket), chatMessageRepository.get()
                )
            },
            Provider { notification.NotificationCreatorPool(context) },
            Provider { com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowTracker(tracker.get()) }
        )
    )

    /** The member's session with the call SDK, and the caller's profile for a call: one each for the call manager and the ringing notification. */
    private val callSdkEnvironment = DoubleCheck.provider(Provider { com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment() })
    private val getProfilesForCall = Provider { com.zalvara.android.feature.chat.meet.GetProfilesForCall(profileDetailRepo.get()) }

    /** The meet call manager: the call SDK's events through the call state machine to the call screens. */
    val zalvaraMeetManager: Provider<com.zalvara.android.feature.chat.meet.IZalvaraMeetManager> = DoubleCheck.provider(Provider {
        com.zalvara.android.feature.chat.meet.cometChat.ZalvaraCometChatMeetManager(
            callSdkEnvironment.get(),
            SessionLogoutListener(authCredentialRepo.get(), authRepo.get(), prefSaverOld.get()),
            getProfilesForCall.get()
        )
    })

    /** The ringing notification of a pushed call, in the meet rebranding bucket the launch stored. */
    val cometChatCallNotification: Provider<app.notification.CometChatCallNotification> = Provider {
        app.notification.CometChatCallNotification(
            getProfilesForCall.get(),
            callSdkEnvironment.get(),
            preferenceHelper.get(),
            zalvaraMeetManager,
            experiment("zalvara_meet_rebranding").get()
        )
    }

    fun inject(x: com.zalvara.android.feature.chat.meet.ui.VideoCallActivity) {
        x.zalvaraMeetManager = zalvaraMeetManager.get()
    }

    /** The notification-permission sheet after a connect: its view model over the backend's layer-shown call, its tracking and the on-deck pieces. */
    fun inject(x: com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet) {
        val api = com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownApiClient(pagesRetrofit.get()) { soaHeaders.get().toHeaders() }
        x.viewModelFactory = InstanceViewModelFactory {
            permissionlayer.PermissionLayerViewModel(com.zalvara.android.feature.notification_permission.repo.PermissionLayerShownRepositoryImpl(api)) { preferenceUtil.get().memberLogin }
        }
        x.contextualLayerTracking = com.zalvara.android.feature.notification_permission.data.tracking.NotificationPermissionTracking(tracker.get())
        x.iPersistantPreferenceHelper = persistablePreferences.get()
        x.onDeckUseCase = ondeck.ChatStrategy(tracker.get())
        x.campaignDictionary = ondeck.CampaignDictionary()
    }

    /** Retrofit over the backend's base URL, for the chat's calls (the allowance, file downloads). */
    private val chatRetrofit = Provider {
        retrofit2.Retrofit.Builder().baseUrl(apiDomains.get().baseUrl())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
    }

    /** The chat screen: whether the member may chat (the backend's answer), and the checkout for a chat that needs premium. */
    fun inject(x: com.zalvara.android.feature.chat.member_chat.PrivateChatActivity) {
        x.allowChatChecker = chat.allowance.AllowChatRepositoryImpl(
            com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApi(
                chatRetrofit.get(), { authCredentialRepo.get().getMemberLogin() }, { accessTokenProvider.accessToken.orEmpty() },
                { AppDeviceConstants(contextProvider.get()).appVersion() }
            )
        )
        x.paymentsFlowLauncher = paymentsFlowLauncher.get()
    }

    /** The chat window: its view models (sending to the backend, the messages, file downloads), the media limits and its tracking. */
    fun inject(x: com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3) {
        x.preferenceHelper = preferenceHelper.get() as AppPreferenceHelper
        x.tracker = com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowTracker(tracker.get())
        val memberLogin = { authCredentialRepo.get().getMemberLogin() }
        x.viewModelFactory = androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                com.zalvara.android.feature.chat.presentation.chat_window.viewmodel.ChatWindowViewModel(
                    com.zalvara.android.feature.chat.data.chat_window.ChatMessagesApi(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), accessTokenProvider, memberLogin),
                    x.arguments?.getString("memberlogin").orEmpty(),
                    { uri -> contextProvider.get().contentResolver.openInputStream(android.net.Uri.parse(uri))?.use { it.readBytes() } }, dispatchers.get().io
                )
            }
            initializer {
                com.zalvara.android.feature.chat.presentation.chat_window.viewmodel.ChatListViewModel(
                    com.zalvara.android.feature.chat.data.chat_window.ChatMessagesApi(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), accessTokenProvider, memberLogin),
                    x.arguments?.getString("memberlogin").orEmpty(), memberLogin
                )
            }
            initializer {
                com.zalvara.android.feature.chat.presentation.chat_window.viewmodel.ChatFileViewModel(
                    app.chat.list.FileDownloader(
                        contextProvider.get(), chatRetrofit.get(), filepath.MakeFilePath(), fileinfo.FileInformationProvider(),
                        Provider { roomDatabase.get().chatMediaStorageDao() }
                    ),
                    dispatchers.get().io
                )
            }
        }
    }

    companion object {
        @Volatile
        private var component: AppComponent? = null

        /** Creates the one instance; MyApplication calls this once, in onCreate. */
        @JvmStatic
        fun create(context: Context): AppComponent =
            AppComponent(context.applicationContext).also { component = it }

        @JvmStatic
        fun get(): AppComponent = component!!

        @JvmStatic
        fun getInstance(): AppComponent = component!!

        @JvmStatic
        fun instance(): AppComponent = component!!

        @JvmStatic
        fun getComponent(): AppComponent = component!!
    }
}
