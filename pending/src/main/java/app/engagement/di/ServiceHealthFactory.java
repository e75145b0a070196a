package app.engagement.di;

import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.dao.ProfileDetailsDao;

import javax.inject.Provider;

/**
 * Supplies a ProfileDetailsDao from DatabaseModule.provideUserDao for a ChatDatabase.
 */
public final class ServiceHealthFactory implements Factory<ProfileDetailsDao> {
  private final DatabaseModule module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceHealthFactory(DatabaseModule module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * One ChatDatabase lookup per call. DAOs from other DatabaseModule factories share a database
   * only if clientProvider returns the same instance.
   */
  @Override
  public ProfileDetailsDao get() {
    return provideServiceHealth(module, clientProvider.get());
  }

  public static ServiceHealthFactory create(DatabaseModule module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceHealthFactory(module, clientProvider);
  }

  public static ProfileDetailsDao provideServiceHealth(DatabaseModule module,
      ChatDatabase client) {
    return Preconditions.checkNotNullFromProvides(module.provideUserDao(client));
  }
}
