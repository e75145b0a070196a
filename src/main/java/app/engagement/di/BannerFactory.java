/*
 * Builds a BannerInsertionHelper from BannerModule.provideBannerInsertionHelper. It passes in a
 * BannerRepo resolved at get() time and also the ExperimentBucket Provider itself, unresolved.
 * get() delegates to the static provideBanner, which null-checks the module result.
 */
package app.engagement.di;

import bannerhelper.BannerInsertionHelper;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerFactory implements Factory<BannerInsertionHelper> {
  private final BannerModule module;

  private final Provider<BannerRepo> bannerRepoProvider;

  /**
   * Kept as a Provider and handed on unresolved, so the module decides when, and how often, to
   * read the ExperimentBucket.
   */
  private  final Provider<ExperimentBucket> experimentBucketProvider;

  public BannerFactory(BannerModule module, Provider<BannerRepo> bannerRepoProvider,Provider<ExperimentBucket> experimentBucketProvider) {
    this.module = module;
    this.bannerRepoProvider = bannerRepoProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public BannerInsertionHelper get() {
    // Only bannerRepoProvider is resolved here. Each call asks it again, so calls share a
    // BannerRepo only if that provider returns the same instance.
    return provideBanner(module, bannerRepoProvider.get(),experimentBucketProvider);
  }

  public static BannerFactory create(BannerModule module,
                                     Provider<BannerRepo> bannerRepoProvider , Provider<ExperimentBucket> experimentBucketProvider) {
    return new BannerFactory(module, bannerRepoProvider,experimentBucketProvider);
  }

  public static BannerInsertionHelper provideBanner(BannerModule module,
                                                    BannerRepo bannerRepo  , Provider<ExperimentBucket> experimentBucketProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // helper never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.provideBannerInsertionHelper(bannerRepo,experimentBucketProvider));
  }
}
