/*
 * Builds a NearMeStore from an InMemoryLocalStorage through
 * BannerModule.provideLocalBannerStorage. get() resolves the storage and defers to the static
 * provideFeatureSession, which rejects a null result.
 */
package app.engagement.di;

import app.profile.cache2.NearMeStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.InMemoryLocalStorage;

import javax.inject.Provider;

public final class FeatureSessionFactory implements Factory<NearMeStore> {
  private final BannerModule module;

  private final Provider<InMemoryLocalStorage> sessionProvider;

  public FeatureSessionFactory(BannerModule module,
      Provider<InMemoryLocalStorage> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NearMeStore get() {
    // The storage is fetched on each call, so stores share one only if sessionProvider returns the
    // same instance.
    return provideFeatureSession(module, sessionProvider.get());
  }

  public static FeatureSessionFactory create(BannerModule module,
      Provider<InMemoryLocalStorage> sessionProvider) {
    return new FeatureSessionFactory(module, sessionProvider);
  }

  public static NearMeStore provideFeatureSession(BannerModule module,
      InMemoryLocalStorage session) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalBannerStorage(session));
  }
}
