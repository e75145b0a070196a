/*
 * Supplies an AstroSettingsTracking by resolving a TrackingRepository and passing it to the
 * module's provideNetworkRepository. Despite the names, the result is a tracking object, not a
 * network repository.
 */
package app.repository.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import tracking.AstroSettingsTracking;
import tracking.TrackingRepository;

public final class NetworkRepositoryFactory implements Factory<AstroSettingsTracking> {
    private final RepositoryModule module;

    private final Provider<TrackingRepository> repositoryProvider;

    public NetworkRepositoryFactory(RepositoryModule module, Provider<TrackingRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AstroSettingsTracking get() {
        // Each call resolves the provider again and invokes the module, so this class caches
        // nothing.
        return provideNetworkRepository(module, repositoryProvider.get());
    }

    /**
     * Builds AstroSettingsTracking from a TrackingRepository through the module. A null result
     * throws here.
     */
    public static AstroSettingsTracking provideNetworkRepository(RepositoryModule instance, TrackingRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkRepository(repository));
    }
}
