/*
 * Creates the ProfileOptionApi that ChatCodePacketFactory takes, through
 * EngagementModule.provideProfileOptionApi. Its inputs are SoaHeaders, ApiDomains, an ApiGateway
 * and an AccessTokenProvider. The SoaHeaders Provider is passed on unresolved, while the other
 * three are resolved on each get(). The static provideKeyValueClient then null-checks the module
 * result.
 */
package app.engagement.di;

import apiconfig.AccessTokenProvider;
import apiconfig.ApiDomains;
import gateway.ApiGateway;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profileoptions.api.ProfileOptionApi;

import javax.inject.Provider;

public final class KeyValueClientFactory implements Factory<ProfileOptionApi> {
  private final EngagementModule module;

  private final Provider<SoaHeaders> soaHeadersProvider;

  private final Provider<ApiDomains> requestProvider;

  private final Provider<ApiGateway> responseProvider;

  /**
   * Supplies the AccessTokenProvider, the module's fourth argument.
   */
  private final Provider<AccessTokenProvider> retryProvider;

  public KeyValueClientFactory(EngagementModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> requestProvider,
      Provider<ApiGateway> responseProvider, Provider<AccessTokenProvider> retryProvider) {
    this.module = module;
    this.soaHeadersProvider = soaHeadersProvider;
    this.requestProvider = requestProvider;
    this.responseProvider = responseProvider;
    this.retryProvider = retryProvider;
  }

  @Override
  public ProfileOptionApi get() {
    // The providers yield distinct types, so the compiler checks this argument order. The header
    // provider itself, not a resolved value, is handed to the module.
    return provideKeyValueClient(module, soaHeadersProvider, requestProvider.get(), responseProvider.get(), retryProvider.get());
  }

  public static KeyValueClientFactory create(EngagementModule module,
      Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> requestProvider,
      Provider<ApiGateway> responseProvider, Provider<AccessTokenProvider> retryProvider) {
    return new KeyValueClientFactory(module, soaHeadersProvider, requestProvider, responseProvider, retryProvider);
  }

  public static ProfileOptionApi provideKeyValueClient(EngagementModule module,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains request, ApiGateway response,
      AccessTokenProvider retry) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileOptionApi(soaHeadersProvider, request, response, retry));
  }
}
