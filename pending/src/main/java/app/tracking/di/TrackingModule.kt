/*
 * Assembles the tracking objects the app uses. Each method takes its dependencies as parameters
 * and returns either the given object typed as an interface, a new single object, or an aggregate
 * that gathers many trackers or metadata creators. Profile trackers and engagement trackers are
 * passed in sets to a composite, while metadata creators go in an ordered list to a registry. The
 * ISnowPlowScreenTracker built by provideSnowPlowScreenTracker is the type
 * provideEngagementTracking takes. The class holds no fields, so the only order between calls is
 * that a product must exist before a method that takes it is called.
 */
package app.tracking.di

import android.content.Context

import untrack.ICanProvideUntrackedProfileIds
import firebasetracking.IFirebaseTracker
import analytics.ISnowPlowScreenTracker

import analyticsimpl.SnowPlowScreenTracker
import analyticsimpl.UntrackedProfileIdsProvider

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet_tab.MeetsTabEventJourneyCreator
import com.zalvara.android.feature.rog.idproof.SelfieVerificationTracker
import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase
import com.zalvara.android.utils.tracking.IExitIntentTracker
import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.trackers.ListingMonitoringTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.FirebaseTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MatchesMetricBeatTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MemberSnowplowEventTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.MemberSnowplowTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ProfileCompletionTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ProfilePageViewMetricBeatTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.SnowPlowScreenViewTracker

import dispatchers.AppCoroutineDispatchers

import engagement.EngagementTracker
import engagement.IEngagementTracker

import logging.ILogger

import members.IMemberRepository

import metadata.CoachMarkHelper
import metadata.MopNetbankingContentV2Binding
import metadata.ReminderStrategy
import metadata.ActionListener
import metadata.BulkInterestMetaDataCreator
import metadata.MyMatchesStackMetaDataCreator
import metadata.ShortlistMetaDataCreator
import metadata.ShortlistV2MetaDataCreator
import metadata.NearMetaDataCreator
import metadata.ChatMetaDataCreator
import metadata.DailyRecommendationMetaDataCreator
import metadata.NotificationListMetaDataCreator
import metadata.ProfilePageMetaDataCreator
import metadata.DefaultMetaDataCreator
import metadata.ProfilePhotoMetaDataCreator
import metadata.PremiumV2MetaDataCreator
import metadata.RecentChatMetaDataCreator
import metadata.RvMetaDataCreator
import metadata.RecentlyJoinedMetaDataCreator
import metadata.MetaDataCreatorRegistry
import metadata.RecentlyViewedMetaDataCreator
import metadata.ReverseMetaDataCreator
import metadata.IgnoredMetaDataCreator
import metadata.MatchesPremiumCarouselMetaDataCreator
import metadata.InboxMetaDataCreator
import metadata.SearchByCriteriaMetaDataCreator
import metadata.SearchByIdMetaDataCreator
import metadata.BroaderMetaDataCreator
import metadata.DiscoveryRecentlyJoinedMetaDataCreator
import metadata.ActiveChatMetaDataCreator
import metadata.BlockedMetaDataCreator

import monitoring.IErrorLogger
import monitoring.ISnowplowTracker

import nearme.LocationBasedNearMeTracker

import pages.PageRepo

import partnerprefs.PartnerPrefsSuggestionTracker

import phonebook.PhonebookMetaDataCreator

import profiletracking.AppLaunchToDestinationTracker
import profiletracking.BannerStoppageTracker
import profiletracking.CompositeProfileTracker
import profiletracking.CtaActionTracker
import profiletracking.FirebaseEventTracker
import profiletracking.ImageEmptyTracker
import profiletracking.MetricBeatTracker
import profiletracking.MyZalvaraTapTracker
import profiletracking.NotificationClickedTracker
import profiletracking.ProfileEventsBatchTracker
import com.zalvara.kmm.engagement.tracking.data.trackers.ProfileEventsTracker
import profiletracking.ProfileViewMBeatTracker
import profiletracking.QuickProfilePageTracker
import profiletracking.RatingTracker
import profiletracking.SaoTracker
import profiletracking.ScreenTracker

import trackingapi.ICtaActionTracker

import javax.inject.Provider

/**
 * Stateless holder of factory methods: nothing is cached here, so each call builds new composite,
 * tracker or registry objects, apart from the arguments it returns unchanged.
 */
class TrackingModule {

    /**
     * Takes eighteen profile-related trackers and groups them behind one CompositeProfileTracker.
     * A caller then works with that composite rather than with each tracker. The parameter named
     * listingMonitoringTracker is typed QuickProfilePageTracker and is placed in the set under
     * that name.
     */
    fun provideProfileTrackers(
        profileEventsTracker: ProfileEventsTracker,
        profileEventsBatchTracker: ProfileEventsBatchTracker,
        firebaseTracker: FirebaseEventTracker,
        saoTracker: SaoTracker,
        listingMonitoringTracker: QuickProfilePageTracker,
        notificationClickedTracker: NotificationClickedTracker,
        ctaActionTracker: CtaActionTracker,
        imageEmptyTracker: ImageEmptyTracker,
        selfieVerificationTracker: SelfieVerificationTracker,
        metricBeatTracker: MetricBeatTracker,
        profileViewMBeatTracker: ProfileViewMBeatTracker,
        bannerStoppageTracker: BannerStoppageTracker,
        screenTracker: ScreenTracker,
        appLaunchToDestinationTracker: AppLaunchToDestinationTracker,
        ratingTracker: RatingTracker,
        myZalvaraTapTracker: MyZalvaraTapTracker,
        partnerPrefsSuggestionTracker: PartnerPrefsSuggestionTracker,
        locationBasedNearMeTracker: LocationBasedNearMeTracker
    ): CompositeProfileTracker {
        // setOf keeps insertion order, so selfieVerificationTracker comes seventeenth in the set
        // even though it is ninth among the parameters. Arguments that are equal to one another
        // collapse into a single entry, so the set can hold fewer than eighteen trackers.
        return CompositeProfileTracker(
            setOf(
                profileEventsTracker,
                profileEventsBatchTracker,
                firebaseTracker,
                saoTracker,
                listingMonitoringTracker,
                notificationClickedTracker,
                ctaActionTracker,
                imageEmptyTracker,
                metricBeatTracker,
                profileViewMBeatTracker,
                bannerStoppageTracker,
                screenTracker,
                appLaunchToDestinationTracker,
                ratingTracker,
                myZalvaraTapTracker,
                partnerPrefsSuggestionTracker,
                selfieVerificationTracker,
                locationBasedNearMeTracker
            )
        )
    }


    /**
     * Builds the engagement tracker from eleven parts. Eight are constructed here from the shared
     * logger, dispatchers, repositories and SnowPlow tracker, and three are passed in ready-made:
     * iCtaActionTracker, crossPlatformProjectTracking and genericProjectTracking. iErrorLogger
     * goes both to ListingMonitoringTracker and to the EngagementTracker itself.
     */
    fun provideEngagementTracking(
        iErrorLogger: IErrorLogger,
        iLogger: ILogger,
        appCoroutineDispatchers: AppCoroutineDispatchers,
        iFirebaseTracker: IFirebaseTracker,
        pageRepo: PageRepo,
        iCtaActionTracker: ICtaActionTracker,
        iMemberRepository: IMemberRepository,
        soaHeaders: Provider<SoaHeaders>,
        iSnowplowTracker: ISnowplowTracker,
        iSnowPlowScreenTracker: ISnowPlowScreenTracker,
        crossPlatformProjectTracking: CrossPlatformProjectTracking,
        genericProjectTracking: GenericProjectTracking
    ): IEngagementTracker {
        // Each tracker that needs SoaHeaders gets a lambda wrapping soaHeaders.get() rather than a
        // value. The headers are therefore read from the Provider each time the tracker calls the
        // lambda, not once when this method runs. Four trackers here get iMemberRepository, the
        // same header lambda and iSnowplowTracker, and differ in which of logger and dispatchers
        // they also take.
        return EngagementTracker(
            setOf(
                MemberSnowplowEventTracker(
                    iMemberRepository,
                    { soaHeaders.get() },
                    iSnowplowTracker,
                    iLogger,
                    appCoroutineDispatchers
                ),
                FirebaseTracker(
                    iLogger,
                    appCoroutineDispatchers,
                    iFirebaseTracker
                ),
                ListingMonitoringTracker(
                    iLogger,
                    appCoroutineDispatchers,
                    pageRepo,
                    iErrorLogger,
                    iFirebaseTracker
                ),
                iCtaActionTracker,
                MatchesMetricBeatTracker(
                    iLogger,
                    appCoroutineDispatchers,
                    iMemberRepository,
                    { soaHeaders.get() },
                    iSnowplowTracker
                ),
                ProfilePageViewMetricBeatTracker(
                    iMemberRepository,
                    { soaHeaders.get() },
                    iSnowplowTracker,
                    iLogger,
                    appCoroutineDispatchers
                ),
                MemberSnowplowTracker(
                    iMemberRepository,
                    { soaHeaders.get() },
                    iSnowplowTracker
                ), SnowPlowScreenViewTracker(iSnowPlowScreenTracker),
                ProfileCompletionTracker(
                    { soaHeaders.get() },
                    iSnowplowTracker
                ), crossPlatformProjectTracking, genericProjectTracking
            ),
            iErrorLogger
        )
    }

    /**
     * Exposes the concrete ProjectTracking under the IProjectTracking interface. Callers that
     * depend on the interface get this same instance, with no wrapping or copying done here.
     */
    fun provideProjectTracking(
        projectTracking: ProjectTracking
    ): IProjectTracking {
        // Only the declared type changes; the object is returned as received.
        return projectTracking
    }

    /**
     * Builds a new SnowPlowScreenTracker from the Android context and the preference helper on
     * each call. Its ISnowPlowScreenTracker type matches the parameter provideEngagementTracking
     * wraps in a SnowPlowScreenViewTracker.
     */
    fun provideSnowPlowScreenTracker(context: Context, iPreferenceHelper: IPreferenceHelper): ISnowPlowScreenTracker {
        return SnowPlowScreenTracker(context, iPreferenceHelper)
    }

    /**
     * Provides the untracked-profile-ids source. The method name and the returned
     * ICanProvideUntrackedProfileIds type differ, and callers match on the return type.
     */
    fun provideAppEventTracker(context: Context): ICanProvideUntrackedProfileIds {
        // Only the context is needed; a new provider object is made on each call.
        return UntrackedProfileIdsProvider(context)
    }

    /**
     * Collects thirty-two metadata creators into one MetaDataCreatorRegistry. Several parameters
     * are typed with classes that do not follow the MetaDataCreator naming, such as
     * CoachMarkHelper, MopNetbankingContentV2Binding, ReminderStrategy and ActionListener. They
     * are placed in the list under their parameter names like the rest.
     */
    fun provideMetaDataCreators(
        bulkInterest: BulkInterestMetaDataCreator,
        zalvaraLiveCallLogMetaDataCreator: CoachMarkHelper,
        stackInbox: MopNetbankingContentV2Binding,
        myMatches: ReminderStrategy,
        myMatchesStack: MyMatchesStackMetaDataCreator,
        near: NearMetaDataCreator,
        shortlist: ShortlistMetaDataCreator,
        shortlistV2: ShortlistV2MetaDataCreator,
        profilePage: ProfilePageMetaDataCreator,
        profilePhoto: ProfilePhotoMetaDataCreator,
        recentlyJoined: RecentlyJoinedMetaDataCreator,
        dailyRecommendation: DailyRecommendationMetaDataCreator,
        rv: RvMetaDataCreator,
        broader: BroaderMetaDataCreator,
        reverse: ReverseMetaDataCreator,
        searchByID: SearchByIdMetaDataCreator,
        premium: ActionListener,
        premiumV2: PremiumV2MetaDataCreator,
        discoveryRecentlyJoined: DiscoveryRecentlyJoinedMetaDataCreator,
        notificationList: NotificationListMetaDataCreator,
        searchByCriteria: SearchByCriteriaMetaDataCreator,
        phonebook: PhonebookMetaDataCreator,
        recentChat: RecentChatMetaDataCreator,
        meetsTab: MeetsTabEventJourneyCreator,
        activeChat: ActiveChatMetaDataCreator,
        chat: ChatMetaDataCreator,
        inbox: InboxMetaDataCreator,
        recentlyViewedMetaDataCreator: RecentlyViewedMetaDataCreator,
        ignoredMetaDataCreator: IgnoredMetaDataCreator,
        blockedMetaDataCreator: BlockedMetaDataCreator,
        matchesPremiumCarousel: MatchesPremiumCarouselMetaDataCreator,
        default: DefaultMetaDataCreator
    ): MetaDataCreatorRegistry {
        // The list keeps the order written here, not the parameter order. myMatchesStack comes
        // before myMatches, phonebook follows inbox, meetsTab is second to last and default is
        // always last. Unlike the sets above, a list keeps duplicates, so the registry always
        // receives thirty-two entries in this exact sequence. Reordering or inserting an entry
        // changes what the registry sees.
        return MetaDataCreatorRegistry(
            listOf(
                bulkInterest,
                zalvaraLiveCallLogMetaDataCreator,
                stackInbox,
                myMatchesStack,
                myMatches,
                near,
                shortlist,
                shortlistV2,
                profilePage,
                profilePhoto,
                recentlyJoined,
                dailyRecommendation,
                rv,
                broader,
                reverse,
                searchByID,
                premium,
                premiumV2,
                discoveryRecentlyJoined,
                notificationList,
                searchByCriteria,
                recentChat,
                activeChat,
                chat,
                inbox,
                phonebook,
                recentlyViewedMetaDataCreator,
                ignoredMetaDataCreator,
                blockedMetaDataCreator,
                matchesPremiumCarousel,
                meetsTab,
                default
            )
        )
    }

    /**
     * Exposes the exit-intent use case under the IExitIntentTracker interface, following the same
     * pass-through pattern as provideProjectTracking.
     */
    fun provideExitIntentTracker(
        exitIntentTrackingUseCase: ExitIntentTrackingUseCase
    ): IExitIntentTracker {
        // The same instance is returned, so any state the use case holds is shared with whoever
        // depends on IExitIntentTracker.
        return exitIntentTrackingUseCase
    }

}
