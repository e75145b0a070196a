/*
 * Builds the profile card feature's object graph: each function takes its inputs as parameters and
 * returns one implementation under an interface or base type. Outputs feed other functions'
 * parameters. For example, provideProfileApi's RequestApi and provideProfileMetaDataSource's
 * mapper go into provideProfilePhotoRequestRepository, whose repository passes through
 * provideProfilePhotoRequestUseCase and on to provideProfileCardUseCase. The class has no fields,
 * so calls may come in any order once their inputs exist. provideEntryPointHolder and
 * provideProfileOptionUseCaseFactory call nothing and return a named object, the same one each
 * time; the rest pass their arguments into a call.
 */
package profile.card.module

import app.engagement.cta2.RelationshipStatusParser
import app.engagement.cta2.AlneLixStatusProvider
import app.member.profile.ProfessionalDetails
import app.member.profile.MemberRepository
import app.photorequest.AlbumGamification
import app.photorequest.DialogVisibilityChecker
import app.photorequest.PhotoRequestRepository
import app.photorequest.ProfileDetailRepo
import app.photorequest.ProfilePhotoRepository
import app.photorequest.ProfileSummaryRepository
import app.photorequest.ShareProfileRepository
import app.profile.block.ProfileBlockRepository
import app.profile.cache.ChatDatabase
import app.profile.cache2.ProfilePagingCache
import app.profile.cache2.ProfileVisibilityPort
import app.profile.options.LabelProvider
import app.profile.options.ProfileOptionsService
import app.profile.options.ProfileTypeListener
import app.profilecard.network.RequestApi
import app.profilecard.network.RequestApiImpl
import app.profilecard.network.ShareProfileApi
import app.profilecard.network.ShareProfileApiImpl
import app.profileaction.ProfileCardViewModel
import app.profileoptions.CtaOptionsFactory
import app.profileoptions.OptionsProviderFactory
import app.profileoptions.ProfileRemovalCondition
import app.matches.UploadReportMisuseFiles
import app.profile.feed.PhotoUploader
import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import calltoaction.CallToActionPolicy
import calltoaction.ContactActionContext
import calltoaction.PhotoRequestUseCase
import calltoaction.PhotoRequestUseCaseImpl
import calltoaction.PhotoVisibilityMapper
import calltoaction.PhotoVisibilityMapperImpl
import calltoaction.ProfileStatusFlags
import calltoaction.AlneLixTagPolicy
import connections.ConnectedItemRepository
import dispatchers.AppCoroutineDispatchers
import entrypoints.DefaultEntryPointHolder
import executors.AppExecutors
import app.tracking.SimpleTrackingHandler
import labels.ProfileLabelProvider
import logging.ILogger
import app.engagement.message.ProfileActionMessages
import metadata.EntryPointHolder
import metadata.MetaKeyToMetaDataMapper
import metadata.MetaKeyToMetaDataMapperImpl
import gateway.ApiGateway
import photoalbum.PhotoAlbumPremiumisationUseCase
import profile.connected.BlueTickExperimentCheck
import profile.connected.ConnectedItemRepositoryBackPort
import profile.connected.PhotoAlbumPremiumChecker
import profile.connected.AlneLixAdapter
import profile.dao.PhotoStatusProfileDao
import profile.dao.ProfileCache
import profile.ProfileDao
import relationship.cta.RelationshipCtaDao
import relationship.cta.RelationshipCtaDaoImpl
import app.relationship.RelationshipRepository
import relationships.RelationshipRepositoryImpl
import shortcode.repository.ShortCodeRepository
import alnelix.AlneLixUseCase
import toggle.Toggleable
import tracking.Tracker
import firebasetracking.IFirebaseTracker
import trackingdata.MemberInfo
import app.upload.FileUploadRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import com.zalvara.kmm.engagement.tracking.data.trackers.CtaActionTracker
import javax.inject.Provider

class ProfileCardModule {

    /**
     * Wraps MemberRepository; provideProfileCardUseCase receives the result as
     * albumGamificationBackPort.
     */
    fun provideAlbumGamificationBackPort(memberRepository: MemberRepository): AlbumGamification {
        return AlbumGamification(memberRepository)
    }

    /**
     * Takes the app.photorequest ProfileRepository that provideProfileDetailRepository returns,
     * not the imported ProfileRepository; the view model receives the result as
     * connectedItemRepositoryBackPort.
     */
    fun provideConnectedItemRepositoryBackPort(
        connectedItemRepository: ConnectedItemRepository,
        kmmProfileDetailRepo: app.photorequest.ProfileRepository,
        executors: AppExecutors,
        profileDao: ProfileDao
    ): ProfileVisibilityPort {
        return ConnectedItemRepositoryBackPort(
            connectedItemRepository,
            kmmProfileDetailRepo,
            executors,
            profileDao
        )
    }

    /**
     * Returns a CtaActionTracker as SimpleTrackingHandler; the base tracking data sits behind a
     * lambda, so Provider.get() runs each time the tracker invokes it rather than once here.
     */
    fun provideEngagementTracker(
        baseTrackingData: Provider<MemberInfo>,
        tracker: IFirebaseTracker,
        logger: ILogger,
        appCoroutineDispatchers: AppCoroutineDispatchers
    ): SimpleTrackingHandler = CtaActionTracker(
        snowplowBaseTrackingData = { baseTrackingData.get() },
        tracker = tracker,
        logger = logger,
        appCoroutineDispatchers = appCoroutineDispatchers
    )


    /**
     * Returns the DefaultEntryPointHolder object itself, so every caller, including
     * provideProfileMetaDataSource, shares one holder.
     */
    fun provideEntryPointHolder(): EntryPointHolder {
        return DefaultEntryPointHolder
    }

    /**
     * Builds a ContactActionContext from the member repository and the RelationshipRepository
     * produced by provideRelationshipRepository.
     */
    fun provideMemberRelationshipUseCase(
        memberRepository: MemberRepository,
        relationshipRepository: RelationshipRepository
    ): ContactActionContext {
        return ContactActionContext(
            memberRepository,
            relationshipRepository,
        )
    }

    /**
     * Combines the paging cache, the profile cache and the entry point holder into the mapper that
     * provideProfilePhotoRequestRepository consumes.
     */
    fun provideProfileMetaDataSource(
        pageRepo: ProfilePagingCache,
        profileDataDao: ProfileCache,
        entryPointHolder: EntryPointHolder,
    ): MetaKeyToMetaDataMapper = MetaKeyToMetaDataMapperImpl(
        pageRepo = pageRepo,
        profileDataDao = profileDataDao,
        entryPointHolder = entryPointHolder,
    )

    /**
     * Takes no inputs; provideProfileOptionSelectionUseCase receives the result as
     * optionBasedProfileRemovalCondition.
     */
    fun provideOptionRemovalCondition(): ProfileRemovalCondition {
        return ProfileRemovalCondition()
    }

    /**
     * Adapts PhotoAlbumPremiumisationUseCase into a Toggleable through PhotoAlbumPremiumChecker;
     * the view model takes it as its last argument.
     */
    fun provideAlbumPremiumisationUseCase(photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationUseCase): Toggleable {
        return PhotoAlbumPremiumChecker(photoAlbumPremiumisationUseCase)
    }

    /**
     * Assembles the photo repository from the status DAO, member data, the RequestApi from
     * provideProfileApi, short codes and the meta-data mapper, passed by position in that order.
     */
    fun provideProfilePhotoRequestRepository(
        profilePhotoStatusDao: PhotoStatusProfileDao,
        memberRepository: MemberRepository,
        requestApi: RequestApi,
        shortCodeRepository: ShortCodeRepository,
        metaKeyToMetaDataMapper: MetaKeyToMetaDataMapper
    ): ProfilePhotoRepository {
        return PhotoRequestRepository(
            profilePhotoStatusDao,
            memberRepository,
            requestApi,
            shortCodeRepository,
            metaKeyToMetaDataMapper
        )
    }

    /**
     * The same ShortCodeRepository also goes into provideProfilePhotoRequestRepository, so the use
     * case and its repository both receive it.
     */
    fun provideProfilePhotoRequestUseCase(
        photoRequestRepository: ProfilePhotoRepository,
        shortCodeRepository: ShortCodeRepository
    ): PhotoRequestUseCase {
        return PhotoRequestUseCaseImpl(photoRequestRepository, shortCodeRepository)
    }

    /**
     * Needs no inputs; the view model receives this PhotoVisibilityMapper as photoStatusUseCase.
     */
    fun provideProfilePhotoStatusUseCase(): PhotoVisibilityMapper {
        return PhotoVisibilityMapperImpl()
    }

    fun provideProfileActionMessages(): ProfileActionMessages {
        return ProfileActionMessages()
    }

    /**
     * Hands the Provider itself to BlueTickExperimentCheck, so the ExperimentBucket is not read
     * here; the result is the view model's DialogVisibilityChecker.
     */
    fun provideBlueTickExperiment(blueTickExperiment: Provider<ExperimentBucket>): DialogVisibilityChecker {
        return BlueTickExperimentCheck(blueTickExperiment)
    }

    /**
     * Gathers the outputs of many functions here into a ProfileCardViewModel; parameter names
     * differ from their types, e.g. shareProfileRepository holds the ProfileSummaryRepository from
     * provideShareProfileRepository.
     */
    fun provideProfileCardUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        profileDetailRepo: app.photorequest.ProfileRepository,
        profileOptionUseCaseFactory: OptionsProviderFactory,
        photoStatusUseCase: PhotoVisibilityMapper,
        photoRequestUseCase: PhotoRequestUseCase,
        profileLabelProvider: ProfileLabelProvider,
        albumGamificationBackPort: AlbumGamification,
        shareProfileRepository: ProfileSummaryRepository,
        profileCardExperimentBackPort: DialogVisibilityChecker,
        alneLixTagVisibilityUseCase: AlneLixTagPolicy,
        profileOptionSelectionUseCaseFactory: CtaOptionsFactory,
        memberRepository: MemberRepository,
        connectedItemRepositoryBackPort: ProfileVisibilityPort,
        profileActionMessages: ProfileActionMessages,
        relationshipRepository: RelationshipRepository,
        photoAlbumPremiumisationUseCaseBackport: Toggleable
    ): ProfileCardViewModel {
        // The arguments are positional, so adding or reordering a constructor parameter means
        // updating this list in the same order.
        return ProfileCardViewModel(
            appCoroutineDispatchers,
            profileDetailRepo,
            profileOptionUseCaseFactory,
            photoStatusUseCase,
            photoRequestUseCase,
            profileLabelProvider,
            albumGamificationBackPort,
            shareProfileRepository,
            profileCardExperimentBackPort,
            alneLixTagVisibilityUseCase,
            profileOptionSelectionUseCaseFactory,
            memberRepository,
            connectedItemRepositoryBackPort,
            profileActionMessages,
            relationshipRepository,
            photoAlbumPremiumisationUseCaseBackport
        )
    }

    /**
     * Returns app.photorequest.ProfileRepository, written out in full because the imported
     * ProfileRepository, taken here as an input, is a different type.
     */
    fun provideProfileDetailRepository(
        profileDataDao: ProfileCache,
        profileRepository: ProfileRepository,
        memberPreferenceEntryPort: ProfessionalDetails
    ): app.photorequest.ProfileRepository {
        return ProfileDetailRepo(profileDataDao, profileRepository, memberPreferenceEntryPort)
    }

    /**
     * Builds the CtaOptionsFactory from the options service, LabelProvider, ProfileTypeListener,
     * ProfileRepository, tracker and dispatchers, plus the condition from
     * provideOptionRemovalCondition and the uploader from provideFileUploadReportMisuse.
     */
    fun provideProfileOptionSelectionUseCase(
        profileOptionRepository: ProfileOptionsService,
        shortListIDBackPort: LabelProvider,
        optionBasedProfileRemovalCondition: ProfileRemovalCondition,
        countRepositoryBackPort: ProfileTypeListener,
        profileRepository: ProfileRepository,
        tracker: Tracker,
        uploadReportMisuseFiles: PhotoUploader,
        appCoroutineDispatchers: AppCoroutineDispatchers,
    ): CtaOptionsFactory {
        return CtaOptionsFactory(
            profileOptionRepository,
            shortListIDBackPort,
            optionBasedProfileRemovalCondition,
            countRepositoryBackPort,
            profileRepository,
            tracker,
            uploadReportMisuseFiles,
            appCoroutineDispatchers
        )
    }

    /**
     * Returns the OptionsProviderFactory object instead of constructing one, so every caller gets
     * the same factory.
     */
    fun provideProfileOptionUseCaseFactory(): OptionsProviderFactory {
        return OptionsProviderFactory
    }

    /**
     * Combines the RelationshipCtaDao from provideRelationshipDao with a ProfileBlockRepository;
     * the result feeds provideMemberRelationshipUseCase and provideProfileCardUseCase.
     */
    fun provideRelationshipRepository(
        dao: RelationshipCtaDao,
        relationshipDao: ProfileBlockRepository,
    ): RelationshipRepository {
        return RelationshipRepositoryImpl(dao, relationshipDao)
    }

    /**
     * Builds a RelationshipStatusParser as AlneLixStatusProvider; provideRelationshipDao needs it,
     * so it must exist before the relationship DAO and repository can be built.
     */
    fun provideRelationshipStatusMapper(
        memberRepository: MemberRepository,
        tracker: Tracker,
        logger: ILogger,
    ): AlneLixStatusProvider {
        return RelationshipStatusParser(
            memberRepository = memberRepository,
            tracker = tracker,
            logger = logger,
        )
    }

    /**
     * The action-request API; like provideProfileApiLegacy it takes the AccessTokenProvider.
     */
    fun provideProfileApi(
        gateway: ApiGateway,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: AccessTokenProvider
    ): RequestApi {

        // The header lambda delays Provider.get() until RequestApiImpl invokes it, so headers are
        // fetched on each invocation rather than captured once.
        return RequestApiImpl(
            gateway = gateway,
            soaHeaders = { soaHeaders.get() },
            apiDomains = apiDomains,
            accessTokenProvider = accessTokenProvider,
        )
    }


    /**
     * It is built with the same lazy header lambda and token provider as provideProfileApi.
     */
    fun provideProfileApiLegacy(
        gateway: ApiGateway,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessTokenProvider: AccessTokenProvider
    ): ShareProfileApi {

        // Only the implementation type differs: this builds ShareProfileApiImpl, which
        // provideShareProfileRepository consumes.
        return ShareProfileApiImpl(
            gateway = gateway,
            soaHeaders = { soaHeaders.get() },
            apiDomains = apiDomains,
            accessTokenProvider = accessTokenProvider,
        )
    }

    /**
     * Returns ShareProfileRepository as ProfileSummaryRepository, built from the ShareProfileApi
     * and MemberRepository.
     */
    fun provideShareProfileRepository(
        shareProfileApi: ShareProfileApi,
        memberRepository: MemberRepository
    ): ProfileSummaryRepository {
        return ShareProfileRepository(shareProfileApi, memberRepository)
    }

    /**
     * The ProfileStatusFlags here can be supplied by provideAlneLixUsePort.
     */
    fun provideAlneLixTagVisibilityUseCase(alneLixUseCasePort: ProfileStatusFlags): AlneLixTagPolicy {
        // Wraps the flags in a CallToActionPolicy and returns it as the AlneLixTagPolicy that the
        // view model takes.
        return CallToActionPolicy(alneLixUseCasePort)
    }

    /**
     * Adapts AlneLixUseCase to ProfileStatusFlags through AlneLixAdapter.
     */
    fun provideAlneLixUsePort(alneLixUseCase: AlneLixUseCase): ProfileStatusFlags {
        return AlneLixAdapter(alneLixUseCase)
    }

    /**
     * Returns UploadReportMisuseFiles as PhotoUploader, built from preferences and the file upload
     * repository.
     */
    fun provideFileUploadReportMisuse(
        iPreferenceHelper: IPreferenceHelper,
        fileUploadRepository: FileUploadRepository
    ): PhotoUploader {
        return UploadReportMisuseFiles(iPreferenceHelper, fileUploadRepository)
    }

    /**
     * Reads the settings DAO from the ChatDatabase when this function runs, then passes it to
     * RelationshipCtaDaoImpl along with the status provider from provideRelationshipStatusMapper.
     */
    fun provideRelationshipDao(
        engagementDatabase: ChatDatabase,
        relationshipStatusFromString: AlneLixStatusProvider,
    ): RelationshipCtaDao {
        return RelationshipCtaDaoImpl(
            engagementDatabase.getSettingsDao(),
            relationshipStatusFromString,
        )
    }
}
