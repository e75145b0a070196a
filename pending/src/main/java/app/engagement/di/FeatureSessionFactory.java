package app.engagement.di;

import app.profile.cache2.NearMeStore;
import h81.d_2;
import h81.g_2;
import storage.InMemoryLocalStorage;

import javax.inject.Provider;

/**
 * Supplies NearMeStore from BannerModule.provideLocalBannerStorage over InMemoryLocalStorage.
 */
public final class FeatureSessionFactory implements d_2<NearMeStore> {
  private final BannerModule module;

  private final Provider<InMemoryLocalStorage> sessionProvider;

  public FeatureSessionFactory(BannerModule module,
      Provider<InMemoryLocalStorage> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The storage is fetched per call. PreferenceBoundFactory also takes InMemoryLocalStorage, and
   * the two share data only if the provider returns one instance.
   */
  @Override
  public NearMeStore get() {
    return provideFeatureSession(module, sessionProvider.get());
  }

  public static FeatureSessionFactory create(BannerModule module,
      Provider<InMemoryLocalStorage> sessionProvider) {
    return new FeatureSessionFactory(module, sessionProvider);
  }

  public static NearMeStore provideFeatureSession(BannerModule module,
      InMemoryLocalStorage session) {
    return g_2.d(module.provideLocalBannerStorage(session));
  }
}
