/*
 * Supplies the ProfileBannerCache that FeatureStateFactory and FeatureSettingsFactory take, from
 * the no-argument EngagementModule.provideProfileListBannerRepo. With no providers, get() only
 * calls the static provideSessionHolder.
 */
package app.engagement.di;

import app.profile.cache2.ProfileBannerCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionHolderFactory implements Factory<ProfileBannerCache> {
  private final EngagementModule module;

  public SessionHolderFactory(EngagementModule module) {
    this.module = module;
  }

  @Override
  public ProfileBannerCache get() {
    return provideSessionHolder(module);
  }

  public static SessionHolderFactory create(EngagementModule module) {
    return new SessionHolderFactory(module);
  }

  public static ProfileBannerCache provideSessionHolder(EngagementModule module) {
    // Each call asks the module again, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProfileListBannerRepo());
  }
}
