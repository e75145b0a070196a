/*
 * Resolves a ChatDatabase on each get() and passes it to the static provideServiceLogger. That
 * method calls the module and rejects a null result with NullPointerException.
 */
package app.engagement.di;

import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.dao.PhotoStatusProfileDao;

import javax.inject.Provider;

/**
 * Supplies a PhotoStatusProfileDao from EngagementModule2.provideRepository for a ChatDatabase.
 */
public final class ServiceLoggerFactory implements Factory<PhotoStatusProfileDao> {
  private final EngagementModule2 module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceLoggerFactory(EngagementModule2 module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PhotoStatusProfileDao get() {
    // No DAO is cached here, so repeated calls go back to both the provider and the module.
    return provideServiceLogger(module, clientProvider.get());
  }

  public static ServiceLoggerFactory create(EngagementModule2 module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceLoggerFactory(module, clientProvider);
  }

  public static PhotoStatusProfileDao provideServiceLogger(EngagementModule2 module,
      ChatDatabase client) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository(client));
  }
}
