/*
 * Builds a ProfileCountListener from a ProfileListCountRepository using
 * ProfileListCountModule.provideProfileListCountProvider. get() resolves the repository and defers
 * to the static provideServiceGateway, which null-checks the result.
 */
package app.engagement.di;

import app.profile.feed.ProfileCountListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.profile.count.ProfileListCountRepository;

import javax.inject.Provider;

public final class ServiceGatewayFactory implements Factory<ProfileCountListener> {
  /**
   * Unlike the other factories in this package, it uses ProfileListCountModule rather than
   * EngagementModule, EngagementModule2 or BannerModule.
   */
  private final ProfileListCountModule module;

  private final Provider<ProfileListCountRepository> gatewayProvider;

  public ServiceGatewayFactory(ProfileListCountModule module,
      Provider<ProfileListCountRepository> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ProfileCountListener get() {
    return provideServiceGateway(module, gatewayProvider.get());
  }

  public static ServiceGatewayFactory create(ProfileListCountModule module,
      Provider<ProfileListCountRepository> gatewayProvider) {
    return new ServiceGatewayFactory(module, gatewayProvider);
  }

  public static ProfileCountListener provideServiceGateway(ProfileListCountModule module,
      ProfileListCountRepository gateway) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileListCountProvider(gateway));
  }
}
