package app.engagement.di;

import app.profile.cache2.ProfileBannerCache;
import h81.d_2;
import h81.g_2;
import javax.inject.Provider;
import profile.banner.insertion.RecentVisitorsInsertable;

/**
 * Supplies the RecentVisitorsInsertable from BannerModule.provideEndOfListItemsHelperUseCase
 * around a ProfileBannerCache.
 */
public final class FeatureSettingsFactory implements d_2<RecentVisitorsInsertable> {
  private final BannerModule module;

  private final Provider<ProfileBannerCache> dependencyProvider;

  public FeatureSettingsFactory(BannerModule module,
      Provider<ProfileBannerCache> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * The cache is requested per call. FeatureAggregateFactory takes a RecentVisitorsInsertable as
   * one of its inputs.
   */
  @Override
  public RecentVisitorsInsertable get() {
    return provideFeatureSettings(module, dependencyProvider.get());
  }

  public static FeatureSettingsFactory create(BannerModule module,
      Provider<ProfileBannerCache> dependencyProvider) {
    return new FeatureSettingsFactory(module, dependencyProvider);
  }

  public static RecentVisitorsInsertable provideFeatureSettings(BannerModule module,
      ProfileBannerCache dependency) {
    return g_2.d(module.provideEndOfListItemsHelperUseCase(dependency));
  }
}
