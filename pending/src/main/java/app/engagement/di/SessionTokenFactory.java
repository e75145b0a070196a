package app.engagement.di;

import app.profile.cache2.ProfileListCountRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProfileListCountRepo from the no-argument EngagementModule.provideProfileListCountRepo.
 */
public final class SessionTokenFactory implements Factory<ProfileListCountRepo> {
  private final EngagementModule module;

  public SessionTokenFactory(EngagementModule module) {
    this.module = module;
  }

  /**
   * No provider is involved, so each call goes straight to the module.
   */
  @Override
  public ProfileListCountRepo get() {
    return provideSessionToken(module);
  }

  public static SessionTokenFactory create(EngagementModule module) {
    return new SessionTokenFactory(module);
  }

  public static ProfileListCountRepo provideSessionToken(EngagementModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileListCountRepo());
  }
}
