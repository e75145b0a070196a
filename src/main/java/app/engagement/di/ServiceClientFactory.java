/*
 * Resolves a ChatDatabase through clientProvider on each get() and passes it to the static
 * provideServiceClient. That method calls the module and rejects a null result.
 */
package app.engagement.di;

import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.dao.ClearableDao;

import javax.inject.Provider;

/**
 * Supplies a ClearableDao from EngagementModule2.provideSessionDao for a ChatDatabase.
 */
public final class ServiceClientFactory implements Factory<ClearableDao> {
  private final EngagementModule2 module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceClientFactory(EngagementModule2 module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ClearableDao get() {
    // Each call may yield a new ClearableDao, since no caching happens in this factory.
    return provideServiceClient(module, clientProvider.get());
  }

  public static ServiceClientFactory create(EngagementModule2 module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceClientFactory(module, clientProvider);
  }

  public static ClearableDao provideServiceClient(EngagementModule2 module, ChatDatabase client) {
    return Preconditions.checkNotNullFromProvides(module.provideSessionDao(client));
  }
}
