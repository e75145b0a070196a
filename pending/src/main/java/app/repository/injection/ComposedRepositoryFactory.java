/*
 * Supplies a ComposedRepository on request by resolving the dispatcher and Repository providers
 * and then delegating to the module's provideComposedRepository. Each get call resolves both
 * providers and calls the module again, so any reuse of instances comes from the providers or the
 * module, not from this class. The static methods let callers build the factory, or invoke the
 * module directly with values they have already resolved.
 */
package app.repository.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatchers.AppCoroutineDispatchers;
import domain.ComposedRepository;

import javax.inject.Provider;

import repository.Repository;

/**
 * trackerProvider supplies AppCoroutineDispatchers despite its name. The module builds the
 * ComposedRepository from those dispatchers and the Repository.
 */
public final class ComposedRepositoryFactory implements Factory<ComposedRepository> {
    /**
     * Held by reference and called on every get; the module alone decides what each call returns.
     */
    private final RepositoryModule module;
    private final Provider<AppCoroutineDispatchers> trackerProvider;
    private final Provider<Repository> repositoryProvider;

    public ComposedRepositoryFactory(RepositoryModule module, Provider<AppCoroutineDispatchers> trackerProvider, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ComposedRepository get() {
        // Dispatchers are resolved before the Repository, and both are resolved before the module
        // runs.
        return provideComposedRepository(module, trackerProvider.get(), repositoryProvider.get());
    }

    public static ComposedRepositoryFactory create(RepositoryModule module, Provider<AppCoroutineDispatchers> trackerProvider, Provider<Repository> repositoryProvider) {
        return new ComposedRepositoryFactory(module, trackerProvider, repositoryProvider);
    }

    /**
     * A null from the module throws here instead of reaching consumers.
     */
    public static ComposedRepository provideComposedRepository(RepositoryModule instance, AppCoroutineDispatchers tracker, Repository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideComposedRepository(tracker, repository));
    }
}
