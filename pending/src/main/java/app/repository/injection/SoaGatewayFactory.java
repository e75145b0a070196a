/*
 * Supplies a SoaGateway for Dagger through RepositoryModule.provideSoaGateway. get resolves the
 * ApiGateway and ApiDomains providers but forwards the SoaHeaders provider itself. The static
 * provideSoaGateway then checks the module's result for null.
 */
package app.repository.injection;

import api.ApiGateway;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.ApiDomains;
import soa.SoaGateway;

public final class SoaGatewayFactory implements Factory<SoaGateway> {
    private final RepositoryModule module;
    private final Provider<ApiGateway> apiProvider;
    private final Provider<SoaHeaders> headersProvider;
    private final Provider<ApiDomains> sessionProvider;

    public SoaGatewayFactory(RepositoryModule module, Provider<ApiGateway> apiProvider, Provider<SoaHeaders> headersProvider, Provider<ApiDomains> sessionProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.headersProvider = headersProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public SoaGateway get() {
        // headersProvider is passed on unresolved. The module receives a Provider<SoaHeaders> and
        // decides when, and how often, to call get on it, instead of getting one SoaHeaders value
        // fixed at this point.
        return provideSoaGateway(module, apiProvider.get(), headersProvider, sessionProvider.get());
    }

    public static SoaGatewayFactory create(RepositoryModule module, Provider<ApiGateway> apiProvider, Provider<SoaHeaders> headersProvider, Provider<ApiDomains> sessionProvider) {
        return new SoaGatewayFactory(module, apiProvider, headersProvider, sessionProvider);
    }

    public static SoaGateway provideSoaGateway(RepositoryModule instance, ApiGateway api, Provider<SoaHeaders> headers, ApiDomains session) {
        // If the module returns null, the call fails here with a NullPointerException instead of
        // injecting null.
        return Preconditions.checkNotNullFromProvides(instance.provideSoaGateway(api, headers, session));
    }
}
