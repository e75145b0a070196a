/*
 * Resolves a ChatDatabase on each get() and passes it to the static provideServiceStatus. That
 * method calls the module and throws NullPointerException if the result is null.
 */
package app.engagement.di;

import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.dao.ProfileCache;

import javax.inject.Provider;

/**
 * Supplies a ProfileCache from EngagementModule2.provideTokenDao for a ChatDatabase.
 */
public final class ServiceStatusFactory implements Factory<ProfileCache> {
  private final EngagementModule2 module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceStatusFactory(EngagementModule2 module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileCache get() {
    // The database is fetched per call; the cache shares it with other DAOs only if clientProvider
    // returns one instance.
    return provideServiceStatus(module, clientProvider.get());
  }

  public static ServiceStatusFactory create(EngagementModule2 module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceStatusFactory(module, clientProvider);
  }

  public static ProfileCache provideServiceStatus(EngagementModule2 module, ChatDatabase client) {
    return Preconditions.checkNotNullFromProvides(module.provideTokenDao(client));
  }
}
