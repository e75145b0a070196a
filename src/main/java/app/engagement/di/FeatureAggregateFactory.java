/*
 * Assembles an ItemsAtDynamicPositionUseCase through BannerModule.provideProfileListBanner from
 * eight inputs: list banner positions, banner insertion, live banners, ad banners, profile header,
 * recent visitors, complete-profile cards and premium carousel. Several of these types are
 * produced by other factories in this package. FeatureRepositoryFactory makes AdBannerInsertable,
 * FeatureSettingsFactory makes RecentVisitorsInsertable, FeatureStateFactory makes
 * BannerInsertionUseCase and FeatureCacheFactory makes CompleteProfileCardsInserter. get()
 * resolves all eight in order and hands them to the static provideFeatureAggregate.
 */
package app.engagement.di;

import app.completeprofile.CompleteProfileCardsInserter;
import app.listing.banner.ItemsAtDynamicPositionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner.insertion.AdBannerInsertable;
import profile.banner.insertion.BannerInsertionUseCase;
import profile.banner.insertion.ListBannerPositionInsertable;
import profile.banner.insertion.LiveBannerInsertable;
import profile.banner.insertion.PremiumCarousalInsertable;
import profile.banner.insertion.ProfileHeaderInsertable;
import profile.banner.insertion.RecentVisitorsInsertable;

import javax.inject.Provider;

public final class FeatureAggregateFactory implements Factory<ItemsAtDynamicPositionUseCase> {
  private final BannerModule module;

  /**
   * Provider fields are paired with module parameters by type, not by name. This one feeds the
   * first parameter, the ListBannerPositionInsertable.
   */
  private final Provider<ListBannerPositionInsertable> stateProvider;

  private final Provider<BannerInsertionUseCase> settingsProvider;

  private final Provider<LiveBannerInsertable> cacheProvider;

  private final Provider<AdBannerInsertable> storeProvider;

  private final Provider<ProfileHeaderInsertable> configProvider;

  private final Provider<RecentVisitorsInsertable> repositoryProvider;

  private final Provider<CompleteProfileCardsInserter> cacheSourceProvider;

  private final Provider<PremiumCarousalInsertable> policyProvider;

  public FeatureAggregateFactory(BannerModule module,
      Provider<ListBannerPositionInsertable> stateProvider,
      Provider<BannerInsertionUseCase> settingsProvider,
      Provider<LiveBannerInsertable> cacheProvider,
      Provider<AdBannerInsertable> storeProvider, Provider<ProfileHeaderInsertable> configProvider,
      Provider<RecentVisitorsInsertable> repositoryProvider,
      Provider<CompleteProfileCardsInserter> cacheSourceProvider,
      Provider<PremiumCarousalInsertable> policyProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheSourceProvider = cacheSourceProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public ItemsAtDynamicPositionUseCase get() {
    // Resolves the eight providers on every call. This factory caches nothing, so whether calls
    // share an instance rests on the module and the providers.
    return provideFeatureAggregate(module, stateProvider.get(), settingsProvider.get(), cacheProvider.get(), storeProvider.get(), configProvider.get(), repositoryProvider.get(), cacheSourceProvider.get(), policyProvider.get());
  }

  public static FeatureAggregateFactory create(BannerModule module,
      Provider<ListBannerPositionInsertable> stateProvider,
      Provider<BannerInsertionUseCase> settingsProvider,
      Provider<LiveBannerInsertable> cacheProvider,
      Provider<AdBannerInsertable> storeProvider, Provider<ProfileHeaderInsertable> configProvider,
      Provider<RecentVisitorsInsertable> repositoryProvider,
      Provider<CompleteProfileCardsInserter> cacheSourceProvider,
      Provider<PremiumCarousalInsertable> policyProvider) {
    return new FeatureAggregateFactory(module, stateProvider, settingsProvider, cacheProvider, storeProvider, configProvider, repositoryProvider, cacheSourceProvider, policyProvider);
  }

  public static ItemsAtDynamicPositionUseCase provideFeatureAggregate(BannerModule module,
      ListBannerPositionInsertable state, BannerInsertionUseCase settings,
      LiveBannerInsertable cache, AdBannerInsertable store, ProfileHeaderInsertable config,
      RecentVisitorsInsertable repository, CompleteProfileCardsInserter cacheSource,
      PremiumCarousalInsertable policy) {
    // The argument order matches provideProfileListBanner's parameters, and since all eight types
    // differ a swap does not compile. A null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProfileListBanner(state, settings, cache, store, config, repository, cacheSource, policy));
  }
}
