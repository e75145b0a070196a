package app.engagement.di;

import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.dao.ProfileCache;

import javax.inject.Provider;

/**
 * Supplies a ProfileCache from DatabaseModule.provideTokenDao for a ChatDatabase.
 */
public final class ServiceStatusFactory implements Factory<ProfileCache> {
  private final DatabaseModule module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceStatusFactory(DatabaseModule module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * The database is requested afresh on each call. This factory holds no instance of its own.
   */
  @Override
  public ProfileCache get() {
    return provideServiceStatus(module, clientProvider.get());
  }

  public static ServiceStatusFactory create(DatabaseModule module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceStatusFactory(module, clientProvider);
  }

  public static ProfileCache provideServiceStatus(DatabaseModule module, ChatDatabase client) {
    return Preconditions.checkNotNullFromProvides(module.provideTokenDao(client));
  }
}
