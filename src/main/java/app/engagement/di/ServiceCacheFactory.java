/*
 * The ChatDatabase it consumes comes from a provider, and ServiceContextFactory produces that
 * type. get() resolves it and calls the static provideServiceCache, which null-checks the result.
 */
package app.engagement.di;

import app.profile.block.ProfileBlockRepository;
import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfileBlockRepository from EngagementModule2.provideSummaryRepository for a ChatDatabase.
 * ChatCodePacketFactory takes this repository as an input.
 */
public final class ServiceCacheFactory implements Factory<ProfileBlockRepository> {
  private final EngagementModule2 module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceCacheFactory(EngagementModule2 module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileBlockRepository get() {
    // The database is looked up on each call and not held. Repositories from separate calls share
    // a database only if clientProvider returns the same one.
    return provideServiceCache(module, clientProvider.get());
  }

  public static ServiceCacheFactory create(EngagementModule2 module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceCacheFactory(module, clientProvider);
  }

  public static ProfileBlockRepository provideServiceCache(EngagementModule2 module,
      ChatDatabase client) {
    // A null from provideSummaryRepository becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSummaryRepository(client));
  }
}
