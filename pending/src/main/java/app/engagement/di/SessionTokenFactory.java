package app.engagement.di;

import app.profile.cache2.ProfileListCountRepo;
import h81.d_2;
import h81.g_2;

/**
 * Supplies ProfileListCountRepo from the no-argument EngagementModule.provideProfileListCountRepo.
 */
public final class SessionTokenFactory implements d_2<ProfileListCountRepo> {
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
    return g_2.d(module.provideProfileListCountRepo());
  }
}
