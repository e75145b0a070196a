package app.repository.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tracking.AstroSettingsTracking;
import tracking.TrackingRepository;

public final class NetworkRepositoryFactory implements Factory<AstroSettingsTracking> {
    /**
     * Builds AstroSettingsTracking from a TrackingRepository through the module. A null result
     * throws here.
     */
    public static AstroSettingsTracking provideNetworkRepository(RepositoryModule instance, TrackingRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkRepository(repository));
    }
}
