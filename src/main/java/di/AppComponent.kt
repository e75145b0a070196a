package di

import android.content.Context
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
class AppComponent private constructor(context: Context) {

    private val engagementModule = EngagementModule()
    private val engagementModule2 = EngagementModule2()
    private val profileListCountModule = ProfileListCountModule()
    private val roomModule = RoomModule()
    private val bannerModule = BannerModule()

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

    private val mostPreferredToggle = DoubleCheck.provider(
        PreferenceBoundFactory.create(engagementModule, preferenceHelper, inMemoryLocalStorage, Provider { MutableLiveData<Boolean>() })
    )

    private val profileListCountRepository = DoubleCheck.provider(Provider { ProfileListCountRepository() })

    /**
     * The experiment buckets. Until the launch stores the member's experiments, every experiment
     * reads as the control bucket A.
     */
    private val experimentBucket: Provider<ExperimentBucket> = Provider { ExperimentBucket.A }

    private val tracker = DoubleCheck.provider(Provider<Tracker> { LogTracker() })

    private val memberRepository = DoubleCheck.provider(Provider<MemberRepository> {
        MemberRepositoryImpl(
            preferenceHelper.get(), BothPartyCase(experimentBucket), preferenceUtil.get(),
            MemberApiImpl(profileApi.get()), experimentBucket, experimentBucket, MemberRepo()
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
            NorvaLioUsecase(LookupRepositoryImpl(apiGateway.get(), { soaHeaders.get() }, apiDomains.get())),
            LogcatErrorLogger()
        )
    })

    private val roomDatabase = DoubleCheck.provider(RoomModule_ProvideRoomDatabaseFactory.create(roomModule, contextProvider))

    private val profileDetailApi = DoubleCheck.provider(Provider<ProfileDetailApi> {
        ProfileDetailApiImpl(apiGateway.get(), { soaHeaders.get() }, apiDomains.get(), sectionProvider.get())
    })

    private val mostPreferredLiveData = DoubleCheck.provider(Provider { MutableLiveData<Boolean>() })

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
            DoubleCheck.provider(Provider<ChatMessageRepository> { ChatMessageRepositoryImpl() }),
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
        fun getInstance(): AppComponent? = component

        @JvmStatic
        fun instance(): AppComponent = component!!

        @JvmStatic
        fun getComponent(): AppComponent = component!!
    }
}
