/*
 * Wires the engagement features by hand. Each method takes collaborators that are already built
 * and returns one implementation typed as its port interface, and the class keeps no scoping or
 * caching. Outputs chain into later inputs: the swipe-demo prefs feed both the demo scheduler and
 * the demo gate, and the gate feeds MatchesListingViewModel. Likewise, the network API, section
 * provider, toggle store and caches feed ProfileRepository2, which then backs
 * ProfilePagerUseCaseImpl. Every method builds a fresh object per call except three that return
 * shared Kotlin objects and two that return their argument under another interface.
 */
package app.engagement.di

import credentials.AuthCredentialRepo
import bluetick.BlueTickLocalStorage
import chatcode.SendChatCodePacketUseCase
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository2
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository as ProfileRepositoryPort
import app.completeprofile.CompleteProfileCardSaver
import app.completeprofile.CompleteYourProfileCardSaverImpl
import dispatchers.AppCoroutineDispatchers2
import app.profileoptions.CtaOptionsFactory
import date.DateProvider
import app.listing.banner.ItemsAtDynamicPositionUseCase
import errorlogging.ErrorLogger
import norvalio.NorvaLioUsecase
import feature.FeatureFlag
import app.profile.data.ImagePrefetcher
import javax.inject.Provider
import storage.InMemoryLocalStorage
import app.matches.BlueTickEligibility
import app.matches.SendChatCodePacketPortImpl
import app.matches.CompositeMatchesFacade
import app.matches.ExperimentFeatureFlag
import app.matches.MatchesSwipeDemoPrefs
import app.matches.MemberProfileSource
import app.matches.MostPreferredToggleStore
import app.matches.ProfileCountUpdater
import app.matches.ProfilePhotoPreFetcher
import app.matches.ServiceStatusProvider
import app.matches.ShortlistIdProvider
import matches.listing.viewmodel.MatchesListingViewModel
import app.profile.banner.BlueTickTooltipPort
import app.profile.banner.GlobalBroadcastPort as GlobalBroadcastSource
import app.matches.ports.MatchesDataPort
import app.member.profile.MemberRepository
import app.member.profile.ProfessionalDetails
import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import memberauth.MemberLoginProvider
import metadata.MetaKeyToMetaDataMapper
import gateway.ApiGateway
import app.engagement.message.ProfileActionMessages
import app.profile.block.ProfileBlockRepository as IProfileBlockRepository
import app.profile.cache2.CompleteYourProfileRepository
import app.profile.cache2.CompleteYourProfileUpdater
import app.profile.cache2.CountRepository
import app.profile.cache2.NearMeStore
import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfilePagingCache
import app.profile.count.ProfileListCountRepository
import profile.dao.MessageCleanupDao
import profile.dao.ProfileCache
import profile.dao.ProfileDataDao
import profile.dao.ProfileDetailsDao
import profile.dao.ProfileInsertDao
import profile.dao.ProfileSummaryDao
import app.profile.data.ProfileDetailRepo
import app.profile.feed.DataSourceProvider
import app.profile.feed.FeatureFlagProvider
import app.profile.feed.MostPreferredToggleView
import app.profile.feed.ProfileCountListener
import app.profile.feed.ProfileFeedRepository
import app.profile.feed.ProfilePhotoListener
import app.profile.network.CompleteYourProfileApi
import profilenetwork.CompleteYourProfileApiImpl
import app.profile.network.ProfileApi
import app.profile.network.ProfileNetworkApi
import profileoptions.api.ProfileOptionApi
import profileoptions.api.ProfileOptionApi2
import app.profile.options.LabelProvider
import com.zalvara.kmm.engagement.profile.profileOptions.data.repository.ProfileOptionRepository
import app.profile.options.ProfileOptionsService
import app.profile.options.ProfileTypeListener
import profilepager.LoadMoreChecker
import profilepager.ProfilePagerUseCase
import profilepager.ProfilePagerUseCaseImpl
import app.photorequest.ProfileRepository as IProfileRepo
import app.profile.sections2.ProfileSectionProvider
import app.profile.sections2.SectionProvider
import app.relationship.RelationshipRepository
import shortcode.repository.ShortCodeRepository
import matches.swipe.MyMatchesSwipeParadigmCase
import matches.swipe.SwipeDemoGate
import matches.swipe.SwipeDemoGateImpl
import matches.swipe.SwipeDemoScheduler
import matches.swipe.SwipeDemoUseCase
import swipebackport.MatchesSwipeBackport
import tracking.Tracker
import untrack.ICanProvideUntrackedProfileIds
import valueprop.ValuePropUseCase

/**
 * Engagement module. Provides the engagement ports, repositories, use cases and the matches listing ViewModel.
 */
class EngagementModule {
    /**
     * The experiment bucket is not resolved here: it stays behind its Provider and is obtained
     * only when get() is called on it. The local storage is passed as a ready instance.
     */
    fun provideBlueTickPort(
        blueTickExperiment: Provider<ExperimentBucket>,
        blueTickLocalStorage: BlueTickLocalStorage
    ): BlueTickTooltipPort {
        return BlueTickEligibility(blueTickExperiment, blueTickLocalStorage)
    }

    /**
     * Despite its name, this returns the composite MatchesDataPort. The arguments are positional,
     * so they must stay in the order of the CompositeMatchesFacade constructor. Its tooltip port
     * matches the output of provideBlueTickPort and its toggle view matches the output of
     * provideMostPreferredToggle.
     */
    fun provideBlueTickFilterToolTipPort(
        iValuePropUseCase: ValuePropUseCase,
        iMyMatchesDataForApi: MostPreferredToggleView,
        iBlueTickFilterToolTipPort: BlueTickTooltipPort
    ): MatchesDataPort {
       return CompositeMatchesFacade(iValuePropUseCase, iMyMatchesDataForApi, iBlueTickFilterToolTipPort)
    }

    /**
     * Wraps the chat-code use case in an adapter typed as the kmm ISendChatCodePacketPort, which
     * is the type provideProfileOptionUseCase takes as its chatCodeBackport.
     */
    fun provideSendChatCodePacketPort(
        sendChatCodePacket: SendChatCodePacketUseCase
    ): com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort {
        return SendChatCodePacketPortImpl(sendChatCodePacket)
    }

    /**
     * Builds a ShortlistIdProvider on PreferenceUtil and hands it out only as LabelProvider, so
     * consumers see no more than that interface.
     */
    fun provideProfilePreferenceStore(
        preferenceUtil: PreferenceUtil,
    ): LabelProvider {
        return ShortlistIdProvider(preferenceUtil)
    }

    /**
     * Takes no inputs and builds a new ServiceStatusProvider on each call, handing it out as
     * FeatureFlag.
     */
    fun provideEmptyPort(): FeatureFlag {
        return ServiceStatusProvider()
    }

    /**
     * The SOA headers are wrapped in a lambda that calls soaHeaders.get() each time it runs. The
     * API therefore reads headers whenever it invokes the lambda, instead of holding one value
     * captured at wiring time. The result is the CompleteYourProfileApi consumed by
     * provideCompleteYourProfileRepository.
     */
    fun provideSoaNetworkApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway
    ): CompleteYourProfileApi {
        return CompleteYourProfileApiImpl(
            networkGateway = networkGateway,
            apiDomains = apiDomains,
            soaHeadersProvider = { soaHeaders.get() }
        )
    }

    /**
     * The arguments are positional and follow the CompleteYourProfileRepository constructor order.
     * Its ProfessionalDetails input can be the MemberProfileSource built by
     * provideMemberPreferenceEntryPort, and the repository is handed out only as
     * CompleteYourProfileUpdater.
     */
    fun provideCompleteYourProfileRepository(
        completeYourProfileApi: CompleteYourProfileApi,
        memberRepository: MemberRepository,
        memberPreferenceEntryPort: ProfessionalDetails
    ): CompleteYourProfileUpdater {
        return CompleteYourProfileRepository(
            completeYourProfileApi,
            memberRepository,
            memberPreferenceEntryPort
        )
    }

    /**
     * This is the last step of the complete-your-profile chain: the API feeds the repository,
     * which feeds this card saver. The saver receives the repository only through the updater
     * interface.
     */
    fun provideCompleteYourProfileUseCase(
        completeYourProfileRepository: CompleteYourProfileUpdater
    ): CompleteProfileCardSaver {
        return CompleteYourProfileCardSaverImpl(
            completeYourProfileRepository
        )
    }

    /**
     * Adapts the count repository to ProfileTypeListener. Its return type differs from the
     * ProfileCountListener parameter that provideProfileRepository takes, so this result does not
     * fill that slot.
     */
    fun provideProfileListCountPort(
        profileListCountRepo: ProfileListCountRepository
    ): ProfileTypeListener {
        return ProfileCountUpdater(profileListCountRepo)
    }

    /**
     * Takes the bucket as a ready instance, not through a Provider as provideBlueTickPort does.
     * The resulting FeatureFlagProvider matches the flag input of
     * provideFamilyDetailsSectionUseCase.
     */
    fun provideExperimentBucketPort(experimentBucket: ExperimentBucket): FeatureFlagProvider {
        return ExperimentFeatureFlag(experimentBucket)
    }

    /**
     * No new object is made: the same ProfileDetailRepo instance is returned, viewed as
     * ProfileFeedRepository. The cast is checked at run time, so the bound instance must also
     * implement ProfileFeedRepository or a ClassCastException is thrown when this provider runs.
     */
    fun provideFeaturedProfilePort(profileDetailRepo: ProfileDetailRepo): ProfileFeedRepository {
        return profileDetailRepo as ProfileFeedRepository
    }

    /**
     * Returns the credential repository itself, so consumers of MemberLoginProvider and of
     * AuthCredentialRepo share one instance. No cast is needed because the compiler already
     * accepts AuthCredentialRepo as a MemberLoginProvider.
     */
    fun provideAuthLoginPort(
        authRepo: AuthCredentialRepo
    ): MemberLoginProvider {
        return authRepo
    }

    /**
     * Wraps ImagePrefetcher as the ProfilePhotoListener that ProfileRepository2 receives under the
     * name iImageFetcher.
     */
    fun provideImagePreFetcherPort(imagePreFetcher: ImagePrefetcher): ProfilePhotoListener {
        return ProfilePhotoPreFetcher(imagePreFetcher);
    }

    /**
     * Despite its name, this builds the matches listing ViewModel. The arguments are positional
     * and must follow the constructor's parameter order. The pager, load-more checker, swipe-demo
     * gate and MatchesDataPort match the outputs of provideProfilePagerUseCase,
     * provideBrowsingPagerUseCase, provideMatchesSwipeDemoUseCase and
     * provideBlueTickFilterToolTipPort; the last one is passed as onBoardingEventsPort.
     */
    fun provideProfileActionsUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        globalBroadcastBackport: GlobalBroadcastSource,
        profileOptionSelectionUseCaseFactory: CtaOptionsFactory,
        profilePagerUseCase: ProfilePagerUseCase,
        itemsAtDynamicPosition: ItemsAtDynamicPositionUseCase,
        profilePagerShouldLoadChecker: LoadMoreChecker,
        myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase,
        matchesStackDemoUseCase: SwipeDemoGate,
        inMemoryLocalStorage: InMemoryLocalStorage,
        profileActionMessages: ProfileActionMessages,
        relationshipRepository: RelationshipRepository,
        onBoardingEventsPort: MatchesDataPort,
        iErrorLogger: ErrorLogger,
        iTrackerManager: Tracker,
        iCanProvideUnTrackProfileIds: ICanProvideUntrackedProfileIds,
    ): MatchesListingViewModel {
        return MatchesListingViewModel(
            appCoroutineDispatchers,
            globalBroadcastBackport,
            profileOptionSelectionUseCaseFactory,
            profilePagerUseCase,
            itemsAtDynamicPosition,
            profilePagerShouldLoadChecker,
            myMatchesSwipeParadigmCase,
            matchesStackDemoUseCase,
            inMemoryLocalStorage,
            profileActionMessages,
            relationshipRepository,
            onBoardingEventsPort,
            iErrorLogger,
            iTrackerManager,
            iCanProvideUnTrackProfileIds
        );
    }

    /**
     * Builds the swipe-demo preference store. Both provideMatchesSwipeDemoUseCase and
     * provideMatchesSwipeDemoAnimationUseCase take a MatchesSwipeBackport, and each call here
     * makes a new MatchesSwipeDemoPrefs. The two therefore share one store only if the caller
     * passes the same single result to both.
     */
    fun provideMatchesSwipeStore(
        preferenceHelper: IPreferenceHelper,
        iPersistablePreferencesHelper: IPersistablePreferencesHelper
    ): MatchesSwipeBackport {
        return MatchesSwipeDemoPrefs(
            preferenceHelper = preferenceHelper,
            persistablePreferences = iPersistablePreferencesHelper
        )
    }

    /**
     * MemberProfileSource is built on both preference helpers. The result, typed
     * ProfessionalDetails, is an input to the complete-your-profile repository, the swipe-demo
     * scheduler and ProfileRepository2.
     */
    fun provideMemberPreferenceEntryPort(
        preferenceHelper: IPreferenceHelper,
        prefUtil: PreferenceUtil
    ): ProfessionalDetails {
        return MemberProfileSource(
            preferenceHelper = preferenceHelper,
            prefUtil = prefUtil
        )
    }

    /**
     * The store receives the caller's MutableLiveData instead of creating one, so it shares that
     * LiveData with any other holder of the same instance. The returned MostPreferredToggleView is
     * taken by both provideBlueTickFilterToolTipPort and provideProfileRepository.
     */
    fun provideMostPreferredToggle(
       preferenceHelper: IPreferenceHelper,
       inMemoryLocalStorage: InMemoryLocalStorage,
       mostPreferredToggle: androidx.lifecycle.MutableLiveData<Boolean>
   ): MostPreferredToggleView {
       return MostPreferredToggleStore(
           preferenceHelper = preferenceHelper,
           inMemoryLocalStorage = inMemoryLocalStorage,
           mostPreferredToggle = mostPreferredToggle
       )
   }

    /**
     * Combines the demo scheduling use case with the prefs store into the gate, which
     * MatchesListingViewModel receives as matchesStackDemoUseCase.
     */
    fun provideMatchesSwipeDemoUseCase(
        iMyMatchesSwipeDemoAnimationUseCase: SwipeDemoUseCase,
        matchesSwipeBackport: MatchesSwipeBackport
    ): SwipeDemoGate {
        return SwipeDemoGateImpl(
            myMatchesSwipeDemoAnimationUseCase = iMyMatchesSwipeDemoAnimationUseCase,
            matchesSwipeBackport = matchesSwipeBackport
        )
    }

    /**
     * SwipeDemoScheduler gets a DateProvider, the member details and the prefs store. Build the
     * store with provideMatchesSwipeStore before calling this. This result must in turn exist
     * before provideMatchesSwipeDemoUseCase, which needs it.
     */
    fun provideMatchesSwipeDemoAnimationUseCase(
        dateProvider: DateProvider,
        memberPreferenceEntryPort: ProfessionalDetails,
        matchesSwipeBackport: MatchesSwipeBackport
    ): SwipeDemoUseCase {
        return SwipeDemoScheduler(
            dateProvider = dateProvider,
            memberPreferenceEntryPort = memberPreferenceEntryPort,
            matchesSwipeBackport = matchesSwipeBackport
        )
    }

    /**
     * Needs only MemberRepository and makes a new MyMatchesSwipeParadigmCase per call, matching
     * the swipe-paradigm input of the listing ViewModel.
     */
    fun provideMyMatchesSwipeParadigmCase(
        memberRepository: MemberRepository
    ): MyMatchesSwipeParadigmCase {
        return MyMatchesSwipeParadigmCase(
            memberRepository = memberRepository
        )
    }

    /**
     * The type name is returned as a value, so this is a single Kotlin object. Every call yields
     * the same instance, and any state it holds is shared by all consumers.
     */
    fun providePageRepo(): ProfilePagingCache {
        return ProfilePagingCache
    }

    /**
     * Uses the same header-lambda pattern as provideSoaNetworkApi but yields the ProfileApi that
     * ProfileRepository2 uses. Here the gateway goes into a constructor parameter named gateway,
     * not networkGateway.
     */
    fun provideSoaDomainApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway
    ): ProfileApi {
        return ProfileNetworkApi(
            gateway = networkGateway,
            apiDomains = apiDomains,
            soaHeaders = { soaHeaders.get() }
        )
    }

    /**
     * Returns the shared ProfileBannerCache object, the same instance on every call, rather than
     * building a new one.
     */
    fun provideProfileListBannerRepo(): ProfileBannerCache {
        return ProfileBannerCache
    }

    /**
     * Returns the single CountRepository object, the same instance on every call, which
     * provideProfileRepository accepts as profileListCountRepo.
     */
    fun provideProfileListCountRepo(): CountRepository {
        return CountRepository
    }

    /**
     * As with the other SOA APIs, the headers are read through the lambda on each use. This API
     * also gets an AccessTokenProvider, and the ProfileOptionApi2 it returns matches the API input
     * of provideProfileOptionUseCase.
     */
    fun provideProfileOptionApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: ApiGateway,
        accessTokenProvider: AccessTokenProvider
    ): ProfileOptionApi {
        return ProfileOptionApi2(
            gateway = networkGateway,
            apiDomains = apiDomains,
            soaHeaders = { soaHeaders.get() },
            accessTokenProvider = accessTokenProvider
        )
    }

    /**
     * Despite its name, this returns ProfileOptionRepository as ProfileOptionsService. Several
     * inputs are renamed at the constructor: the chat-code port becomes chatCodeBackport and the
     * block repository becomes relationshipDao. The profileDetailRepo here is the photo-request
     * ProfileRepository, not the kmm port.
     */
    fun provideProfileOptionUseCase(
        profileOptionApi: ProfileOptionApi,
        sendChatCodePacketPort: ISendChatCodePacketPort,
        relationshipDao: IProfileBlockRepository,
        iMemberRepository: MemberRepository,
        metaKeyToMetaDataMapper: MetaKeyToMetaDataMapper,
        shortCodeRepository: ShortCodeRepository,
        profileDetailRepo: IProfileRepo
    ): ProfileOptionsService {
        return ProfileOptionRepository(
            profileOptionApi = profileOptionApi,
            chatCodeBackport = sendChatCodePacketPort,
            relationshipDao = relationshipDao,
            memberRepository = iMemberRepository,
            metaKeyToMetaDataMapper = metaKeyToMetaDataMapper,
            shortCodeRepository = shortCodeRepository,
            profileDetailRepo = profileDetailRepo
        )
    }

    /**
     * Makes a new LoadMoreChecker per call with no inputs; the listing ViewModel receives it as
     * profilePagerShouldLoadChecker.
     */
    fun provideBrowsingPagerUseCase() : LoadMoreChecker {
        return LoadMoreChecker();
    }

    /**
     * The repository taken here is the kmm port produced by provideProfileRepository, so that
     * method must run first.
     */
    fun provideProfilePagerUseCase(profileRepository: ProfileRepositoryPort): ProfilePagerUseCase {
        return ProfilePagerUseCaseImpl(profileRepository)
    }

    /**
     * Named arguments make parameter order irrelevant. Two count collaborators go in: the
     * CountRepository object and a separate ProfileCountListener.
     */
    fun provideProfileRepository(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        iMemberLoginProvider: MemberLoginProvider,
        iProfileApi: ProfileApi,
        iProfileSectionGenerationFactory: SectionProvider,
        iProfileDataDao: ProfileCache,
        iProfileTypeDao: ProfileDataDao,
        iMyMatchesDataForApi: MostPreferredToggleView,
        imageFetcher: ProfilePhotoListener,
        iDateProvider: DateProvider,
        pageRepo: ProfilePagingCache,
        profileListCountRepo: CountRepository,
        profileListBannerRepo: ProfileBannerCache,
        inboxDataDao: ProfileSummaryDao,
        chatDataDao: ProfileInsertDao,
        chatMessageDataDao: MessageCleanupDao,
        meetSettingsDataDao: ProfileDetailsDao,
        featuredProfilePort: ProfileFeedRepository,
        memberPreferenceEntryPort: ProfessionalDetails,
        memberRepository: MemberRepository,
        profileListCountRepoBackPort: ProfileCountListener,
        nearMeDataProvider: NearMeStore
    ): ProfileRepositoryPort {
        // Builds ProfileRepository2 as the kmm ProfileRepository port. Some names change at this
        // boundary: iProfileTypeDao goes in as profileTypeDao, imageFetcher as iImageFetcher and
        // nearMeDataProvider as iNearMeDataProvider. When adding or renaming a dependency, match
        // the constructor's names rather than these parameters'.
        return ProfileRepository2(
            appCoroutineDispatchers = appCoroutineDispatchers,
            iMemberLoginProvider = iMemberLoginProvider,
            iProfileApi = iProfileApi,
            iProfileSectionGenerationFactory = iProfileSectionGenerationFactory,
            iProfileDataDao = iProfileDataDao,
            iMyMatchesDataForApi = iMyMatchesDataForApi,
            pageRepo = pageRepo,
            iImageFetcher = imageFetcher,
            iDateProvider = iDateProvider,
            profileTypeDao = iProfileTypeDao,
            profileListCountRepo = profileListCountRepo,
            profileListBannerRepo = profileListBannerRepo,
            inboxDataDao = inboxDataDao,
            chatDataDao = chatDataDao,
            chatMessageDataDao = chatMessageDataDao,
            iNearMeDataProvider = nearMeDataProvider,
            meetSettingsDataDao = meetSettingsDataDao,
            featuredProfilePort = featuredProfilePort,
            memberRepository = memberRepository,
            memberPreferenceEntryPort = memberPreferenceEntryPort,
            profileListCountRepoBackPort = profileListCountRepoBackPort
        )
    }

    /**
     * Despite its name, this builds the ProfileSectionProvider that matches ProfileRepository2's
     * section factory input. The flag provider can be the ExperimentFeatureFlag from
     * provideExperimentBucketPort, and the DataSourceProvider is passed under the name
     * iAdvertisementBannerProvider.
     */
    fun provideFamilyDetailsSectionUseCase(
        memberRepository: MemberRepository,
        advertisementBannerProvider: DataSourceProvider,
        familyDetailsNewSectionEnabledProvider: FeatureFlagProvider,
        iNorvaLioUsecase: NorvaLioUsecase,
        iErrorLogger: ErrorLogger
    ): SectionProvider {
        return ProfileSectionProvider(
            memberRepository = memberRepository,
            iAdvertisementBannerProvider = advertisementBannerProvider,
            iFamilyDetailsNewSectionEnabledProvider = familyDetailsNewSectionEnabledProvider,
            iNorvaLioUseCase = iNorvaLioUsecase,
            iErrorLogger = iErrorLogger
        )
    }
}
