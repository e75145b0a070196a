/*
 * Wraps a ProfileBannerCache, the type SessionHolderFactory makes, into a RecentVisitorsInsertable
 * via BannerModule.provideEndOfListItemsHelperUseCase. get() resolves the cache and calls the
 * static provideFeatureSettings.
 */
package app.engagement.di;

import app.profile.cache2.ProfileBannerCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import profile.banner.insertion.RecentVisitorsInsertable;

public final class FeatureSettingsFactory implements Factory<RecentVisitorsInsertable> {
  private final BannerModule module;

  private final Provider<ProfileBannerCache> dependencyProvider;

  public FeatureSettingsFactory(BannerModule module,
      Provider<ProfileBannerCache> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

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
    // The module result passes through checkNotNullFromProvides, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(module.provideEndOfListItemsHelperUseCase(dependency));
  }
}
