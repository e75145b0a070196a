/*
 * Supplies a Repository for Dagger by delegating to RepositoryModule.provideRepository with a
 * SoaGateway, a ChatStrategy and an AuthCredentialRepo. get resolves the three providers and
 * passes them, with the module, to the static provideRepository, which rejects a null result. The
 * constructor and create only store the module and providers.
 */
package app.repository.injection;

import auth.AuthCredentialRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import repository.Repository;
import soa.ChatStrategy;
import soa.SoaGateway;

public final class RepositoryProviderFactory implements Factory<Repository> {
    private final RepositoryModule module;
    private final Provider<SoaGateway> firstRepositoryProvider;
    private final Provider<ChatStrategy> secondRepositoryProvider;
    private final Provider<AuthCredentialRepo> configProvider;

    public RepositoryProviderFactory(RepositoryModule module, Provider<SoaGateway> firstRepositoryProvider, Provider<ChatStrategy> secondRepositoryProvider, Provider<AuthCredentialRepo> configProvider) {
        this.module = module;
        this.firstRepositoryProvider = firstRepositoryProvider;
        this.secondRepositoryProvider = secondRepositoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Repository get() {
        // Java evaluates arguments left to right, so SoaGateway, ChatStrategy and
        // AuthCredentialRepo are resolved in that order before the module runs. If an earlier
        // provider throws, the later ones are never called.
        return provideRepository(module, firstRepositoryProvider.get(), secondRepositoryProvider.get(), configProvider.get());
    }

    public static RepositoryProviderFactory create(RepositoryModule module, Provider<SoaGateway> firstRepositoryProvider, Provider<ChatStrategy> secondRepositoryProvider, Provider<AuthCredentialRepo> configProvider) {
        return new RepositoryProviderFactory(module, firstRepositoryProvider, secondRepositoryProvider, configProvider);
    }

    public static Repository provideRepository(RepositoryModule instance, SoaGateway first, ChatStrategy second, AuthCredentialRepo config) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null Repository never reaches an injection site. The module decides whether
        // the result is new or shared.
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(first, second, config));
    }
}
