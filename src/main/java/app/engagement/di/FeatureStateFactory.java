/*
 * Builds the BannerInsertionUseCase that FeatureAggregateFactory takes, via
 * BannerModule.provideBannerInsertionHelperUseCase. It combines a BannerInsertionHelper, a
 * MemberRepository and a ProfileBannerCache. get() resolves the three providers in that order and
 * passes them to the static provideFeatureState, which null-checks the module's return.
 */
package app.engagement.di;

import app.member.profile.MemberRepository;
import app.profile.cache2.ProfileBannerCache;
import bannerhelper.BannerInsertionHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner.insertion.BannerInsertionUseCase;

import javax.inject.Provider;

public final class FeatureStateFactory implements Factory<BannerInsertionUseCase> {
  private final BannerModule module;

  private final Provider<BannerInsertionHelper> dependencyProvider;

  private final Provider<MemberRepository> repositoryProvider;

  /**
   * Supplies the ProfileBannerCache, the type SessionHolderFactory produces.
   */
  private final Provider<ProfileBannerCache> configProvider;

  public FeatureStateFactory(BannerModule module,
      Provider<BannerInsertionHelper> dependencyProvider,
      Provider<MemberRepository> repositoryProvider,
      Provider<ProfileBannerCache> configProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerInsertionUseCase get() {
    // Providers are queried on every call. The helper here matches the one given to
    // FeatureRepositoryFactory only if dependencyProvider returns a shared instance.
    return provideFeatureState(module, dependencyProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static FeatureStateFactory create(BannerModule module,
      Provider<BannerInsertionHelper> dependencyProvider,
      Provider<MemberRepository> repositoryProvider,
      Provider<ProfileBannerCache> configProvider) {
    return new FeatureStateFactory(module, dependencyProvider, repositoryProvider, configProvider);
  }

  public static BannerInsertionUseCase provideFeatureState(BannerModule module,
      BannerInsertionHelper dependency, MemberRepository repository, ProfileBannerCache config) {
    return Preconditions.checkNotNullFromProvides(module.provideBannerInsertionHelperUseCase(dependency, repository, config));
  }
}
