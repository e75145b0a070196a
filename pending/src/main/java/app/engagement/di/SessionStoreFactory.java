package app.engagement.di;

import app.profile.cache2.ProfilePagingCache;
import h81.d_2;
import h81.g_2;

/**
 * Supplies ProfilePagingCache from the no-argument EngagementModule.providePageRepo.
 */
public final class SessionStoreFactory implements d_2<ProfilePagingCache> {
  private final EngagementModule module;

  public SessionStoreFactory(EngagementModule module) {
    this.module = module;
  }

  /**
   * Every call asks the module again. Any single-instance guarantee must come from the module or
   * scope.
   */
  @Override
  public ProfilePagingCache get() {
    return provideSessionStore(module);
  }

  public static SessionStoreFactory create(EngagementModule module) {
    return new SessionStoreFactory(module);
  }

  public static ProfilePagingCache provideSessionStore(EngagementModule module) {
    return g_2.d(module.providePageRepo());
  }
}
