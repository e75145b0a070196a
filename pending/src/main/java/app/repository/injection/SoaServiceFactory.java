/*
 * Supplies a ChatStrategy for Dagger through RepositoryModule.provideSoaService, with the same
 * three inputs as SoaGatewayFactory. ApiGateway and ApiDomains are resolved in get, while the
 * SoaHeaders provider is forwarded as it is. The static provideSoaService rejects a null module
 * result.
 */
package app.repository.injection;

import api.ApiGateway;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.ApiDomains;
import soa.ChatStrategy;

public final class SoaServiceFactory implements Factory<ChatStrategy> {
    private final RepositoryModule module;
    private final Provider<ApiGateway> apiProvider;
    private final Provider<SoaHeaders> headersProvider;
    private final Provider<ApiDomains> sessionProvider;

    public SoaServiceFactory(RepositoryModule module, Provider<ApiGateway> apiProvider, Provider<SoaHeaders> headersProvider, Provider<ApiDomains> sessionProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.headersProvider = headersProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public ChatStrategy get() {
        // The module gets the SoaHeaders provider rather than a value, so the headers can be read
        // at each use instead of once, when the ChatStrategy is built.
        return provideSoaService(module, apiProvider.get(), headersProvider, sessionProvider.get());
    }

    public static SoaServiceFactory create(RepositoryModule module, Provider<ApiGateway> apiProvider, Provider<SoaHeaders> headersProvider, Provider<ApiDomains> sessionProvider) {
        return new SoaServiceFactory(module, apiProvider, headersProvider, sessionProvider);
    }

    public static ChatStrategy provideSoaService(RepositoryModule instance, ApiGateway api, Provider<SoaHeaders> headers, ApiDomains session) {
        // A null from provideSoaService throws a NullPointerException here rather than being
        // handed to consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideSoaService(api, headers, session));
    }
}
