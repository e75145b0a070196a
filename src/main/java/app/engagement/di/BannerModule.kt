/*
 * Holds stateless factory methods that wire up the profile-list banner pipeline. Each method takes
 * its dependencies as parameters and returns a concrete implementation typed as its interface. The
 * pieces build on each other: a BannerInsertionHelper made from BannerRepo and an experiment
 * Provider feeds the ad, live and general banner inserters. Those, plus the separator, header,
 * recent-visitors, complete-profile and premium-carousel inserters, are bundled into one
 * ItemsAtDynamicPosition. Every call builds a new object, so instance sharing is decided by
 * whoever calls these methods.
 */
package app.engagement.di

import app.profile.feed.DataSourceProvider
import app.profile.feed.MostPreferredToggleView
import app.member.profile.MemberRepository
import app.member.profile.ProfessionalDetails
import app.profile.cache2.NearMeStore
import app.profile.cache2.NearMeLocalStore
import app.profile.cache2.ProfilePagingCache
import app.profile.cache2.ProfileBannerCache
import app.listing.banner.ItemsAtDynamicPositionUseCase
import app.listing.banner.ItemsAtDynamicPosition
import app.completeprofile.CompleteProfileCardsInserter
import app.completeprofile.CompleteYourProfileCardProvider
import app.matches.BannerInsertionHelperPort
import com.zalvara.android.feature.matches.revamp.data.BannerRepo
import bannerhelper.BannerInsertionHelper
import profile.banner.insertion.AdBannerInsertable
import profile.banner.insertion.AdBannerInserter
import profile.banner.insertion.BannerInsertionHelperUseCase
import profile.banner.insertion.BannerInsertionUseCase
import profile.banner.insertion.ListBannerPositionInsertable
import profile.banner.insertion.ListBannerPositionInserter
import profile.banner.insertion.PremiumCarousalHelperUseCase
import profile.banner.insertion.PremiumCarousalInsertable
import profile.banner.insertion.ProfileHeaderInsertable
import profile.banner.insertion.ProfileHeaderInserter
import profile.banner.insertion.RecentVisitorsBannerInserter
import profile.banner.insertion.RecentVisitorsInsertable
import profile.banner.insertion.LiveBannerInsertable
import profile.banner.insertion.LiveBannerInserter
import feature.FeatureFlag
import profilepager.ProfilePagerUseCase
import storage.InMemoryLocalStorage
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class BannerModule {
    /**
     * Exposes the given helper as a DataSourceProvider through a plain cast, so it succeeds only
     * if that instance also implements DataSourceProvider; otherwise Kotlin throws
     * ClassCastException.
     */
    fun provideBannerInsertionHelperAdapter(
        bannerInsertionHelper: BannerInsertionHelper
    ): DataSourceProvider = bannerInsertionHelper as DataSourceProvider

    fun provideProfileListBanner(
        separatorHelperUseCase: ListBannerPositionInsertable,
        bannerInsertionHelperUseCase: BannerInsertionUseCase,
        zalvaraLiveBannerUseCase: LiveBannerInsertable,
        advertisementBannerUseCase: AdBannerInsertable,
        refineHelperUseCase: ProfileHeaderInsertable,
        endOfListItemsHelperUseCase: RecentVisitorsInsertable,
        completeYourProfileCard: CompleteProfileCardsInserter,
        premiumCarousalHelperUseCase: PremiumCarousalInsertable
    ): ItemsAtDynamicPositionUseCase {
        // All eight inserters are passed by position, so the argument order here must match the
        // ItemsAtDynamicPosition constructor.
        return ItemsAtDynamicPosition(
            separatorHelperUseCase,
            bannerInsertionHelperUseCase,
            zalvaraLiveBannerUseCase,
            advertisementBannerUseCase,
            refineHelperUseCase,
            endOfListItemsHelperUseCase,
            completeYourProfileCard,
            premiumCarousalHelperUseCase
        )
    }


    /**
     * Ad, Zalvara Live and the general banner inserter all take a BannerInsertionHelper. Whether
     * they share one instance is up to the caller.
     */
    fun provideAdvertisementBannerUseCase(
        bannerInsertionHelper: BannerInsertionHelper
    ): AdBannerInsertable {
        // The ad inserter depends only on the banner helper, with no cache or storage.
        return AdBannerInserter(bannerInsertionHelper)
    }

    fun provideEndOfListItemsHelperUseCase(
        profileListBannerRepo: ProfileBannerCache
    ): RecentVisitorsInsertable {
        // The recent-visitors inserter reads from the same ProfileBannerCache type that the
        // separator and general banner inserters use.
        return RecentVisitorsBannerInserter(profileListBannerRepo)
    }

    fun provideRefineHelperUseCase(
        iMyMatchesDataForApi: MostPreferredToggleView,
        pageRepo: ProfilePagingCache,
        nearMeDataProvider: NearMeStore
    ): ProfileHeaderInsertable {
        return ProfileHeaderInserter(iMyMatchesDataForApi, pageRepo, nearMeDataProvider)
    }

    fun provideZalvaraLiveBannerUseCase(
        bannerInsertionHelper: BannerInsertionHelper,
        inMemoryLocalStorage: InMemoryLocalStorage
    ): LiveBannerInsertable {
        // Unlike the ad inserter, the live banner inserter also receives in-memory storage
        // alongside the banner helper.
        return LiveBannerInserter(bannerInsertionHelper, inMemoryLocalStorage)

    }

    fun provideSeparatorHelperUseCase(
        pageRepo: ProfilePagingCache,
        profileListBannerRepo: ProfileBannerCache
    ): ListBannerPositionInsertable {
        // The constructor takes the banner cache first and the paging cache second, the reverse of
        // this method's parameter order.
        return ListBannerPositionInserter(profileListBannerRepo, pageRepo)
    }

    fun provideBannerInsertionHelper(
        bannerRepo: BannerRepo,
        zalvaraLiveExperiment: Provider<ExperimentBucket>
    ): BannerInsertionHelper {
        // The experiment is passed as a Provider rather than a resolved ExperimentBucket, so the
        // helper obtains the bucket only when it calls get().
        return BannerInsertionHelperPort(bannerRepo,zalvaraLiveExperiment)
    }

    fun provideBannerInsertionHelperUseCase(
        bannerInsertionHelper: BannerInsertionHelper,
        iMemberRepository: MemberRepository,
        profileListBannerRepo: ProfileBannerCache
    ): BannerInsertionUseCase {
        // This inserter combines the banner helper with member data and the banner cache.
        return BannerInsertionHelperUseCase(
            bannerInsertionHelper,
            iMemberRepository,
            profileListBannerRepo
        )
    }

    fun provideLocalBannerStorage(inMemoryLocalStorage: InMemoryLocalStorage): NearMeStore {
        // Wraps the same InMemoryLocalStorage type that the live banner inserter receives, so the
        // NearMeStore used by the header inserter is backed by in-memory storage.
        return NearMeLocalStore(inMemoryLocalStorage)
    }

    fun provideCompleteYourProfileCard(
        memberPreferenceEntryPort: ProfessionalDetails,
        bannerRepositoryPort: FeatureFlag,
        iMemberRepository: MemberRepository
    ): CompleteProfileCardsInserter {
        // The FeatureFlag argument arrives under the parameter name bannerRepositoryPort and is
        // passed second, between the professional details and the member repository.
        return CompleteYourProfileCardProvider(
            memberPreferenceEntryPort,
            bannerRepositoryPort,
            iMemberRepository
        )
    }

    fun providePremiumCarousalHelperUseCase(
        profilePagerUseCase: ProfilePagerUseCase
    ): PremiumCarousalInsertable {
        // The premium carousel inserter depends only on the profile pager use case.
        return PremiumCarousalHelperUseCase(
            profilePagerUseCase
        )
    }
}
