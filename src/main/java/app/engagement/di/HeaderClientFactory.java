/*
 * Creates a ProfileApi through EngagementModule.provideSoaDomainApi from SoaHeaders, ApiDomains
 * and an ApiGateway. get() resolves the domains and the gateway but hands over the SoaHeaders
 * Provider unresolved. The static provideHeaderClient then null-checks the module result.
 */
package app.engagement.di;

import apiconfig.ApiDomains;
import gateway.ApiGateway;
import app.profile.network.ProfileApi;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeaderClientFactory implements Factory<ProfileApi> {
  private final EngagementModule module;

  /**
   * Kept as a Provider so the module can read the headers each time it needs them, rather than
   * receive one value fixed when the factory is called.
   */
  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> requestProvider;

  private final Provider<ApiGateway> responseProvider;

  public HeaderClientFactory(EngagementModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> requestProvider,
      Provider<ApiGateway> responseProvider) {
    this.module = module;
    this.soaHeadersProvider = soaHeadersProvider;
    this.requestProvider = requestProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public ProfileApi get() {
    // Only requestProvider and responseProvider are resolved on each call; the header provider
    // itself is passed on.
    return provideHeaderClient(module, soaHeadersProvider, requestProvider.get(), responseProvider.get());
  }

  public static HeaderClientFactory create(EngagementModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> requestProvider,
      Provider<ApiGateway> responseProvider) {
    return new HeaderClientFactory(module, soaHeadersProvider, requestProvider, responseProvider);
  }

  public static ProfileApi provideHeaderClient(EngagementModule module,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains request, ApiGateway response) {
    return Preconditions.checkNotNullFromProvides(module.provideSoaDomainApi(soaHeadersProvider, request, response));
  }
}
