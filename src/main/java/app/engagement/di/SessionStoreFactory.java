/*
 * Supplies a ProfilePagingCache from the no-argument EngagementModule.providePageRepo. get() only
 * calls the static provideSessionStore, which null-checks the result.
 */
package app.engagement.di;

import app.profile.cache2.ProfilePagingCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<ProfilePagingCache> {
  private final EngagementModule module;

  public SessionStoreFactory(EngagementModule module) {
    this.module = module;
  }

  @Override
  public ProfilePagingCache get() {
    return provideSessionStore(module);
  }

  public static SessionStoreFactory create(EngagementModule module) {
    return new SessionStoreFactory(module);
  }

  public static ProfilePagingCache provideSessionStore(EngagementModule module) {
    // The module is asked on every call; sharing one cache depends on how the module or the caller
    // scopes it.
    return Preconditions.checkNotNullFromProvides(module.providePageRepo());
  }
}
