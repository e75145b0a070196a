package app.engagement.di;

import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.dao.ProfileDataDao;

import javax.inject.Provider;

/**
 * Supplies a ProfileDataDao from EngagementModule2.provideFlagDao for a ChatDatabase.
 */
public final class ServiceMetricsFactory implements Factory<ProfileDataDao> {
  private final EngagementModule2 module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceMetricsFactory(EngagementModule2 module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * Like the other EngagementModule2 factories here, it looks the database up through clientProvider
   * on each call instead of holding one.
   */
  @Override
  public ProfileDataDao get() {
    return provideServiceMetrics(module, clientProvider.get());
  }

  public static ServiceMetricsFactory create(EngagementModule2 module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceMetricsFactory(module, clientProvider);
  }

  public static ProfileDataDao provideServiceMetrics(EngagementModule2 module,
      ChatDatabase client) {
    return Preconditions.checkNotNullFromProvides(module.provideFlagDao(client));
  }
}
