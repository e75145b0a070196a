/*
 * Adapts a BannerInsertionHelper into a DataSourceProvider via
 * BannerModule.provideBannerInsertionHelperAdapter. get() resolves the helper and calls the static
 * provideFeatureUseCase.
 */
package app.engagement.di;

import app.profile.feed.DataSourceProvider;
import bannerhelper.BannerInsertionHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureUseCaseFactory implements Factory<DataSourceProvider> {
  private final BannerModule module;

  private final Provider<BannerInsertionHelper> dependencyProvider;

  public FeatureUseCaseFactory(BannerModule module,
      Provider<BannerInsertionHelper> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DataSourceProvider get() {
    return provideFeatureUseCase(module, dependencyProvider.get());
  }

  public static FeatureUseCaseFactory create(BannerModule module,
      Provider<BannerInsertionHelper> dependencyProvider) {
    return new FeatureUseCaseFactory(module, dependencyProvider);
  }

  public static DataSourceProvider provideFeatureUseCase(BannerModule module,
      BannerInsertionHelper dependency) {
    // A null from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideBannerInsertionHelperAdapter(dependency));
  }
}
