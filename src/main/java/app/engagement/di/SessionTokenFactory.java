/*
 * get() calls the static provideSessionToken, which asks the module on each call and throws
 * NullPointerException if the result is null.
 */
package app.engagement.di;

import app.profile.cache2.CountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CountRepository from the no-argument EngagementModule.provideProfileListCountRepo.
 */
public final class SessionTokenFactory implements Factory<CountRepository> {
  private final EngagementModule module;

  public SessionTokenFactory(EngagementModule module) {
    this.module = module;
  }

  @Override
  public CountRepository get() {
    return provideSessionToken(module);
  }

  public static SessionTokenFactory create(EngagementModule module) {
    return new SessionTokenFactory(module);
  }

  public static CountRepository provideSessionToken(EngagementModule module) {
    // No instance is held here, so a shared CountRepository depends on the module or the caller's
    // scope.
    return Preconditions.checkNotNullFromProvides(module.provideProfileListCountRepo());
  }
}
