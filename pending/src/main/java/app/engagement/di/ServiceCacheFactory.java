package app.engagement.di;

import app.profile.block.ProfileBlockRepository;
import app.profile.cache.ChatDatabase;
import h81.d_2;
import h81.g_2;

import javax.inject.Provider;

/**
 * Supplies ProfileBlockRepository from DatabaseModule.provideSummaryRepository for a ChatDatabase.
 * ChatCodePacketFactory takes this repository as an input.
 */
public final class ServiceCacheFactory implements d_2<ProfileBlockRepository> {
  private final DatabaseModule module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceCacheFactory(DatabaseModule module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * The database is resolved per call.
   */
  @Override
  public ProfileBlockRepository get() {
    return provideServiceCache(module, clientProvider.get());
  }

  public static ServiceCacheFactory create(DatabaseModule module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceCacheFactory(module, clientProvider);
  }

  public static ProfileBlockRepository provideServiceCache(DatabaseModule module,
      ChatDatabase client) {
    return g_2.d(module.provideSummaryRepository(client));
  }
}
