package app.engagement.di;

import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.dao.ProfileDetailsDao;

import javax.inject.Provider;

/**
 * Supplies a ProfileDetailsDao from EngagementModule2.provideUserDao for a ChatDatabase.
 */
public final class ServiceHealthFactory implements Factory<ProfileDetailsDao> {
  private final EngagementModule2 module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceHealthFactory(EngagementModule2 module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * One ChatDatabase lookup per call. DAOs from other EngagementModule2 factories share a database
   * only if clientProvider returns the same instance.
   */
  @Override
  public ProfileDetailsDao get() {
    return provideServiceHealth(module, clientProvider.get());
  }

  public static ServiceHealthFactory create(EngagementModule2 module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceHealthFactory(module, clientProvider);
  }

  public static ProfileDetailsDao provideServiceHealth(EngagementModule2 module,
      ChatDatabase client) {
    return Preconditions.checkNotNullFromProvides(module.provideUserDao(client));
  }
}
