/*
 * Turns a BannerInsertionHelper, the type BannerFactory makes, into an AdBannerInsertable via
 * BannerModule.provideAdvertisementBannerUseCase. get() resolves the helper and defers to the
 * static provideFeatureRepository.
 */
package app.engagement.di;

import bannerhelper.BannerInsertionHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner.insertion.AdBannerInsertable;

import javax.inject.Provider;

public final class FeatureRepositoryFactory implements Factory<AdBannerInsertable> {
  private final BannerModule module;

  private final Provider<BannerInsertionHelper> dependencyProvider;

  public FeatureRepositoryFactory(BannerModule module,
      Provider<BannerInsertionHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AdBannerInsertable get() {
    // The helper is fetched again on every call, so separate results share one only if
    // dependencyProvider returns the same instance.
    return provideFeatureRepository(module, dependencyProvider.get());
  }

  public static FeatureRepositoryFactory create(BannerModule module,
      Provider<BannerInsertionHelper> dependencyProvider) {
    return new FeatureRepositoryFactory(module, dependencyProvider);
  }

  public static AdBannerInsertable provideFeatureRepository(BannerModule module,
      BannerInsertionHelper dependency) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAdvertisementBannerUseCase(dependency));
  }
}
