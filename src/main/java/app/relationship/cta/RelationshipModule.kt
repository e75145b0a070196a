/*
 * Builds the relationship and call-to-action object graph, one provider per dependency, and holds
 * no state of its own. The outputs chain together: the API feeds the request handler, which feeds
 * the action handler, then the CTA action processor factory, then the relationship manager
 * factory, and finally the call-to-action view model factory. Each later provider takes earlier
 * results as parameters, so the caller has to build them in that order. Private adapter classes at
 * the bottom wrap app-level repositories, preferences and feature flags into the narrow port
 * interfaces that the processors expect.
 */
package app.relationship.cta

import engagement.callaction.relationship.ActionHandler
import engagement.callaction.relationship.RelationshipActionHandler
import analytics.AnalyticsTracking
import engagement.relationship.network.RelationshipApi
import engagement.relationship.network.RelationshipApiImpl
import profile.dao.ProfileCache
import com.zalvara.android.data.models.relationship.IPremiumMessageProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.callToAction.domain.ports.IPremiumMessagePreferenceWriterPort
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import connections.ConnectedItemRepository as ConnectedProfilesRepository
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import alnelix.AlneLixCountRepo as SuperConnectCountRepo
import relationship.cta.RelationshipCtaDao
import date.DateProvider
import dispatchers.AppCoroutineDispatchers
import apiconfig.ApiDomains
import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue
import gateway.ApiGateway
import app.relationship.info.RelationshipInfoFactory
import javax.inject.Provider
import logging.ILogger
import malepa.MalePaStatusUseCase
import app.engagement.relationship.RelationshipManagerFactory
import metadata.MetaKeyToMetaDataMapper
import match.ItsAMatchUseCase
import match.ItsAMatchUseCaseImpl
import app.member.profile.MemberRepository
import app.engagement.message.ProfileActionMessages
import app.engagement.ctastate.ActionRequestHandler
import app.engagement.ctastate.CtaStateParser
import app.relationship.RelationshipPayloadFactory
import app.relationship.RelationshipPayloadFactoryImpl
import ports.ConnectedProfileRemoverPort
import ports.DraftSettingsPort
import ports.HiddenStatusPort
import ports.MalePaPolicyPort
import ports.PremiumMessageProvider
import ports.SuperConnectCountRepository
import ports.ZeroDelayPort
import premium.toType
import app.engagement.cta.CtaActionProcessorFactory
import app.photorequest.ProfileRepository as ProfileDetailRepository
import app.relationship.RelationshipRepository
import profile.action.ActionExecutor as RelationshipRequestHandler
import profile.action.RelationshipRequestHandler as RelationshipRequestHandlerImpl
import rollback.RollbackCoordinator
import rollback.RollbackHandler
import app.engagement.cta2.ConnectActionResolver
import app.engagement.cta2.CtaRules
import app.engagement.cta2.MembershipTagMapper
import app.engagement.cta2.MembershipTagMapperPort
import shortcode.repository.ShortCodeRepository
import app.engagement.relationship.UpdateRelationshipStatusUseCase
import status.UpdateRelationshipStatusUseCaseImpl
import calltoaction.ProfileStatusFlags
import tracking.Tracker
import app.calltoaction.viewmodel.CallToActionViewModelFactory

@Suppress("TooManyFunctions")
object RelationshipModule {

    /**
     * Adapter that bridges IPremiumMessageProvider to PremiumMessageProvider.
     */
    private class PremiumMessageProviderAdapter(
        private val provider: IPremiumMessageProvider
    ) : PremiumMessageProvider {
        /**
         * Both overrides call the wrapped provider on every invocation and keep nothing, so the
         * adapter only changes the interface type.
         */
        override fun provideConnectMessage(): String = provider.provideConnectMessage()
        override fun provideReminderMessage(): String = provider.provideReminderMessage()
    }

    fun providePayloadFactory(
        memberRepository: MemberRepository,
        dateProvider: DateProvider,
        metaKeyToMetaDataMapper: MetaKeyToMetaDataMapper
    ): RelationshipPayloadFactory {
        // The payload factory gets the member repository, a date provider and a metadata mapper,
        // and is later handed to provideRelationshipActionUseCase.
        return RelationshipPayloadFactoryImpl(memberRepository, dateProvider, metaKeyToMetaDataMapper)
    }

    fun provideRelationshipApi(
        gateway: ApiGateway,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains
    ): RelationshipApi {
        // The SOA headers are wrapped in a lambda rather than read once here, so Provider.get()
        // runs each time the API invokes it, not just when the API is built.
        return RelationshipApiImpl(gateway, { soaHeaders.get() }, apiDomains)
    }

    fun provideRelationshipRequestHandler(
        relationshipApi: RelationshipApi,
        memberRepository: MemberRepository,
        rollbackCoordinator: RollbackHandler,
        updateRelationshipStatus: UpdateRelationshipStatusUseCase,
        alneLixCountRepository: SuperConnectCountRepository,
        shortCodeRepository: ShortCodeRepository,
        logger: ILogger
    ): RelationshipRequestHandler {
        // Arguments go in by position. provideRollbackCoordinator makes a new RollbackCoordinator
        // on every call, so this handler and the CTA action processor factory share rollback state
        // only if the caller passes both the same instance.
        return RelationshipRequestHandlerImpl(
            relationshipApi,
            memberRepository,
            rollbackCoordinator,
            updateRelationshipStatus,
            alneLixCountRepository,
            shortCodeRepository,
            logger
        )
    }

    /**
     * Combines the request handler from provideRelationshipRequestHandler with the payload
     * factory, the chat code sender and the premium message writer port into one ActionHandler,
     * which provideCtaActionProcessorFactory consumes.
     */
    fun provideRelationshipActionUseCase(
        requestHandler: RelationshipRequestHandler,
        sendChatCodePacketPort: ISendChatCodePacketPort,
        payloadFactory: RelationshipPayloadFactory,
        messageWriterPort: IPremiumMessagePreferenceWriterPort,
        tracker: Tracker
    ): ActionHandler {
        return RelationshipActionHandler(
            requestHandler,
            sendChatCodePacketPort,
            payloadFactory,
            messageWriterPort,
            tracker
        )
    }

    /**
     * Returns the FirebaseTracking reference itself rather than constructing anything, so every
     * caller gets the same tracker.
     */
    fun provideTracking(): AnalyticsTracking = FirebaseTracking

    /**
     * A fresh coordinator on every call, with no shared instance kept here.
     */
    fun provideRollbackCoordinator(): RollbackHandler {
        return RollbackCoordinator()
    }

    /**
     * A new CtaStateParser is returned each time, typed as ActionRequestHandler for
     * provideRelationshipManagerFactory.
     */
    fun provideCtaParser(): ActionRequestHandler {
        return CtaStateParser()
    }

    /**
     * The membership tag argument normally comes from provideMembershipTagFinder, which always
     * returns the single MembershipTagMapper object.
     */
    fun provideRelationshipInfoFactory(
        memberRepository: MemberRepository,
        alneLixUseCasePort: ProfileStatusFlags,
        membershipTagFinder: MembershipTagMapperPort
    ): RelationshipInfoFactory {
        return RelationshipInfoFactory(memberRepository, alneLixUseCasePort, membershipTagFinder)
    }

    /**
     * Gathers the parser, info factory and CTA action processor factory into the one factory that
     * provideRelationshipManager needs.
     */
    fun provideRelationshipManagerFactory(
        ctaParser: ActionRequestHandler,
        dispatchers: AppCoroutineDispatchers,
        alneLixUseCasePort: ProfileStatusFlags,
        relationshipRepository: RelationshipRepository,
        relationshipInfoFactory: RelationshipInfoFactory,
        ctaActionProcessorFactory: CtaActionProcessorFactory,
        profileRepository: ProfileRepository,
        profileActionMessages: ProfileActionMessages
    ): RelationshipManagerFactory {
        return RelationshipManagerFactory(
            ctaParser,
            dispatchers,
            alneLixUseCasePort,
            relationshipRepository,
            relationshipInfoFactory,
            ctaActionProcessorFactory,
            profileRepository,
            profileActionMessages
        )
    }

    /**
     * This is the last step of the chain. It returns a CallToActionViewModelFactory built from the
     * dispatchers and the relationship manager factory, despite the method name.
     */
    fun provideRelationshipManager(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        relationshipManagerFactory: RelationshipManagerFactory
    ): CallToActionViewModelFactory {
        return CallToActionViewModelFactory(appCoroutineDispatchers, relationshipManagerFactory)
    }

    /**
     * Each parameter has a distinct type, so a misordered positional argument in the constructor
     * call below fails to compile instead of miswiring silently. The ports here come from the
     * adapter providers in this module, for example HiddenStatusPort from
     * provideHiddenStatusRepository and CtaRules from provideAutoConnectMachine.
     */
    fun provideCtaActionProcessorFactory(
        dispatchers: AppCoroutineDispatchers,
        relationshipRepository: HiddenStatusPort,
        premiumMessageProvider: PremiumMessageProvider,
        malePa: MalePaPolicyPort,
        connectedProfilesRepository: ConnectedProfileRemoverPort,
        itsAMatchUseCase: ItsAMatchUseCase,
        alneLixUseCase: ProfileStatusFlags,
        draftSettingsRepository: DraftSettingsPort,
        updateRelationshipStatus: UpdateRelationshipStatusUseCase,
        rollbackCoordinator: RollbackHandler,
        relationshipActionUseCase: ActionHandler,
        autoConnectMachine: CtaRules,
        tracker: Tracker,
        profileDao: ProfileCache
    ): CtaActionProcessorFactory {
        return CtaActionProcessorFactory(
            dispatchers,
            relationshipRepository,
            premiumMessageProvider,
            malePa,
            connectedProfilesRepository,
            itsAMatchUseCase,
            alneLixUseCase,
            draftSettingsRepository,
            updateRelationshipStatus,
            rollbackCoordinator,
            relationshipActionUseCase,
            autoConnectMachine,
            tracker,
            profileDao
        )
    }

    /**
     * Hides the connected-items repository behind a port that accepts a plain String id.
     */
    fun provideConnectedProfileRemover(
        connectedProfilesRepository: ConnectedProfilesRepository
    ): ConnectedProfileRemoverPort {
        return ConnectedProfileRemover(connectedProfilesRepository)
    }

    fun provideAlneLixCountRepository(alneLixCountRepo: SuperConnectCountRepo): SuperConnectCountRepository {
        return AlneLixCountAdapter(alneLixCountRepo)
    }

    fun provideHiddenStatusRepository(prefs: IPreferenceHelper): HiddenStatusPort {
        return HiddenStatusAdapter(prefs)
    }

    fun provideItsAMatchUseCase(
        dateProvider: DateProvider,
        preferenceProvider: ZeroDelayPort,
        profileDetailRepo: ProfileDetailRepository,
        memberRepository: MemberRepository
    ): ItsAMatchUseCase {
        // The preference provider is a ZeroDelayPort. When it comes from provideZeroDelayProvider,
        // any delay the use case reads is always 0.
        return ItsAMatchUseCaseImpl(dateProvider,preferenceProvider,profileDetailRepo,memberRepository)
    }

    /**
     * The policy draws on two separate sources: the live male PA status and the ALLOW_MALE_PA
     * feature flag.
     */
    fun provideMalePaPolicy(allowMalePa: FeatureFlagProvider, malePaStatusUsecase: MalePaStatusUseCase): MalePaPolicyPort {
        return MalePaPolicyAdapter(allowMalePa, malePaStatusUsecase)
    }

    fun provideFree2FreeSettings(draftRepo: IDraftSettings.Repo): DraftSettingsPort {
        return DraftSettingsAdapter(draftRepo)
    }

    fun provideAutoConnectMachine(): CtaRules {
        // A new resolver is created per call, exposed only as CtaRules.
        return ConnectActionResolver()
    }

    fun provideZeroDelayProvider(): ZeroDelayPort {
        return ZeroDelayProvider()
    }

    fun provideMembershipTagFinder(): MembershipTagMapperPort {
        // Returns the MembershipTagMapper object itself, so every caller shares one instance.
        return MembershipTagMapper
    }

    fun provideMessageWriterPort(premiumMessagePreferenceWriter: PremiumMessagePreferenceWriter): IPremiumMessagePreferenceWriterPort {
        // The adapter writes only when the type string can be converted. See
        // PremiumMessageWriterAdapter below.
        return PremiumMessageWriterAdapter(premiumMessagePreferenceWriter)
    }

    fun provideConnectMessageProvider(premiumMessageProvider: IPremiumMessageProvider): PremiumMessageProvider {
        return PremiumMessageProviderAdapter(premiumMessageProvider)
    }

    fun provideUpdateRelationshipStatus(dao: RelationshipCtaDao): UpdateRelationshipStatusUseCase {
        // The use case is backed directly by the relationship CTA DAO.
        return UpdateRelationshipStatusUseCaseImpl(dao)
    }

    // --- Internal Infrastructure Adapters ---

    private class ConnectedProfileRemover(
        private val connectedProfilesRepository: ConnectedProfilesRepository
    ) : ConnectedProfileRemoverPort {
        override suspend fun removeConnectedProfile(profileId: String) {
            // Wraps the raw id in ProfileId before removal. For example, "123" becomes
            // ProfileId("123") and is passed to remove.
            connectedProfilesRepository.remove(ProfileId(profileId))
        }
    }

    private class AlneLixCountAdapter(
        private val alneLixCountRepo: SuperConnectCountRepo
    ) : SuperConnectCountRepository {
        override fun resetAlneLixCount() {
            // Clears the count through the repository's reset, exposed under the port's method
            // name.
            alneLixCountRepo.reset()
        }
    }

    private class DraftSettingsAdapter(
        private val draftRepo: IDraftSettings.Repo
    ) : DraftSettingsPort {
        /**
         * Straight delegation, so the answer is whatever the draft settings repo reports at call
         * time.
         */
        override fun canShowFree2FreeLayer(): Boolean = draftRepo.canShowFree2FreeLayer()
    }

    private class HiddenStatusAdapter(
        private val iPreferenceHelper: IPreferenceHelper
    ) : HiddenStatusPort {
        /**
         * Passes the preference string through unchanged, without parsing or defaulting.
         */
        override fun getHiddenStatus(): String = iPreferenceHelper.hiddenStatus()
    }

    private class MalePaPolicyAdapter(
        private val featureFlagHelper: FeatureFlagProvider,
        private val malePaStatusUsecase: MalePaStatusUseCase
    ) : MalePaPolicyPort {
        override fun isMalePaAllowed(): Boolean {
            // Reads the current value of the observed status at call time instead of subscribing.
            // Only MalePaStatus.ALLOWED gives true, and every other status gives false.
            return malePaStatusUsecase.observeStatus().value == MalePaStatus.ALLOWED
        }
        override fun isMalePaAccessBlocked(): Boolean {
            // Returns true exactly when the ALLOW_MALE_PA flag reads FeatureFlagValue.ENABLED, and
            // false for any other flag value.
            return featureFlagHelper.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED
        }
    }

    private class ZeroDelayProvider : ZeroDelayPort {
        /**
         * Always zero, whichever component asks.
         */
        override fun getDelay(): Long = 0L
    }

    private class PremiumMessageWriterAdapter(
        private val premiumMessagePreferenceWriter: PremiumMessagePreferenceWriter
    ) : IPremiumMessagePreferenceWriterPort {
        override suspend fun writePremiumMessagePreference(type: String, message: String) {
            // toType turns the string type into the writer's type. When it returns null, the let
            // block is skipped and nothing is written, with no error raised. For example, a type
            // that toType cannot map leaves the stored message unchanged.
            toType(premiumMessagePreferenceWriter, type)?.let { t ->
                premiumMessagePreferenceWriter.write(t, message)
            }
        }
    }
}
