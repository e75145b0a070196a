/*
 * Resolves the ChatDatabase on each get() and hands it to the static provideServiceDetail. That
 * method calls the module and throws NullPointerException on a null result.
 */
package app.engagement.di;

import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.dao.ProfileSummaryDao;

import javax.inject.Provider;

/**
 * Supplies a ProfileSummaryDao from EngagementModule2.provideCounterDao for a ChatDatabase.
 */
public final class ServiceDetailFactory implements Factory<ProfileSummaryDao> {
  private final EngagementModule2 module;

  private final Provider<ChatDatabase> clientProvider;

  public ServiceDetailFactory(EngagementModule2 module, Provider<ChatDatabase> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileSummaryDao get() {
    // Each call looks the database up again rather than keeping one from construction.
    return provideServiceDetail(module, clientProvider.get());
  }

  public static ServiceDetailFactory create(EngagementModule2 module,
      Provider<ChatDatabase> clientProvider) {
    return new ServiceDetailFactory(module, clientProvider);
  }

  public static ProfileSummaryDao provideServiceDetail(EngagementModule2 module, ChatDatabase client) {
    return Preconditions.checkNotNullFromProvides(module.provideCounterDao(client));
  }
}
