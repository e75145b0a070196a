/*
 * Holds the module and a Context provider. get() resolves the Context on each call and passes it
 * to the static provideServiceContext, which returns the module's database after a null check.
 */
package app.engagement.di;

import android.content.Context;
import app.profile.cache.ChatDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ChatDatabase that the EngagementModule2 DAO factories in this package take as input,
 * built from an Android Context.
 */
public final class ServiceContextFactory implements Factory<ChatDatabase> {
  private final EngagementModule2 module;

  private final Provider<Context> contextProvider;

  public ServiceContextFactory(EngagementModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDatabase get() {
    // Nothing is cached here. Whether every DAO factory sees one database depends on how this
    // factory's results are scoped where it is used.
    return provideServiceContext(module, contextProvider.get());
  }

  public static ServiceContextFactory create(EngagementModule2 module,
      Provider<Context> contextProvider) {
    return new ServiceContextFactory(module, contextProvider);
  }

  public static ChatDatabase provideServiceContext(EngagementModule2 module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideEngagementDatabase(context));
  }
}
