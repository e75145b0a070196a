/*
 * Builds a MostPreferredToggleView from EngagementModule.provideMostPreferredToggle, combining an
 * IPreferenceHelper, an InMemoryLocalStorage and a MutableLiveData<Boolean>. get() resolves all
 * three and defers to the static providePreferenceBound. That method throws NullPointerException
 * if the module returns null.
 */
package app.engagement.di;

import app.profile.feed.MostPreferredToggleView;
import com.zalvara.android.data.preference.IPreferenceHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.InMemoryLocalStorage;

import javax.inject.Provider;

public final class PreferenceBoundFactory implements Factory<MostPreferredToggleView> {
  private final EngagementModule module;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<InMemoryLocalStorage> sessionHolderProvider;

  /**
   * Supplies an androidx MutableLiveData<Boolean>, written fully qualified because it is not
   * imported.
   */
  private final Provider<androidx.lifecycle.MutableLiveData<Boolean>> liveFlagProvider;

  public PreferenceBoundFactory(EngagementModule module,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<InMemoryLocalStorage> sessionHolderProvider,
      Provider<androidx.lifecycle.MutableLiveData<Boolean>> liveFlagProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.liveFlagProvider = liveFlagProvider;
  }

  @Override
  public MostPreferredToggleView get() {
    // Each call resolves a LiveData from liveFlagProvider. Views built by separate calls observe
    // the same flag only if that provider returns one shared instance.
    return providePreferenceBound(module, preferenceHelperProvider.get(), sessionHolderProvider.get(), liveFlagProvider.get());
  }

  public static PreferenceBoundFactory create(EngagementModule module,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<InMemoryLocalStorage> sessionHolderProvider,
      Provider<androidx.lifecycle.MutableLiveData<Boolean>> liveFlagProvider) {
    return new PreferenceBoundFactory(module, preferenceHelperProvider, sessionHolderProvider, liveFlagProvider);
  }

  public static MostPreferredToggleView providePreferenceBound(EngagementModule module,
      IPreferenceHelper preferenceHelper, InMemoryLocalStorage sessionHolder,
      androidx.lifecycle.MutableLiveData<Boolean> liveFlag) {
    return Preconditions.checkNotNullFromProvides(module.provideMostPreferredToggle(preferenceHelper, sessionHolder, liveFlag));
  }
}
