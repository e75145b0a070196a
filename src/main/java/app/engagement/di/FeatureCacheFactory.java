/*
 * Produces the CompleteProfileCardsInserter that FeatureAggregateFactory takes, via
 * BannerModule.provideCompleteYourProfileCard. Its inputs are a ProfessionalDetails, a FeatureFlag
 * and a MemberRepository. get() resolves the three providers and calls the static
 * provideFeatureCache, which null-checks the result.
 */
package app.engagement.di;

import app.member.profile.MemberRepository;
import app.member.profile.ProfessionalDetails;
import app.completeprofile.CompleteProfileCardsInserter;
import feature.FeatureFlag;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureCacheFactory implements Factory<CompleteProfileCardsInserter> {
  private final BannerModule module;

  /**
   * Supplies ProfessionalDetails. Likewise storeProvider carries the FeatureFlag and
   * configProvider the MemberRepository, whatever the names suggest.
   */
  private final Provider<ProfessionalDetails> repositoryProvider;

  private final Provider<FeatureFlag> storeProvider;

  private final Provider<MemberRepository> configProvider;

  public FeatureCacheFactory(BannerModule module,
      Provider<ProfessionalDetails> repositoryProvider, Provider<FeatureFlag> storeProvider,
      Provider<MemberRepository> configProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CompleteProfileCardsInserter get() {
    // Resolves all three providers on each call; no instance is kept here.
    return provideFeatureCache(module, repositoryProvider.get(), storeProvider.get(), configProvider.get());
  }

  public static FeatureCacheFactory create(BannerModule module,
      Provider<ProfessionalDetails> repositoryProvider, Provider<FeatureFlag> storeProvider,
      Provider<MemberRepository> configProvider) {
    return new FeatureCacheFactory(module, repositoryProvider, storeProvider, configProvider);
  }

  public static CompleteProfileCardsInserter provideFeatureCache(BannerModule module,
      ProfessionalDetails repository, FeatureFlag store, MemberRepository config) {
    return Preconditions.checkNotNullFromProvides(module.provideCompleteYourProfileCard(repository, store, config));
  }
}
