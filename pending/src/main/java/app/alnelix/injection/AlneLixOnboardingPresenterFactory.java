/*
 * Builds an AlneLixOnboardingPresenter from an AlneLixUseCase and an AppCoroutineDispatchers for
 * Dagger. The constructor only stores the two providers. get resolves both and hands the values to
 * newInstance, which calls the presenter constructor; create is the static way to wire the
 * factory.
 */
package app.alnelix.injection;

import com.zalvara.android.feature.super_connect.presentation.onboarding.AlneLixOnboardingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatchers.AppCoroutineDispatchers;
import alnelix.AlneLixUseCase;

public final class AlneLixOnboardingPresenterFactory implements Factory<AlneLixOnboardingPresenter> {
    private final Provider<AlneLixUseCase> repositoryProvider;
    private final Provider<AppCoroutineDispatchers> trackingProvider;

    public AlneLixOnboardingPresenterFactory(Provider<AlneLixUseCase> repositoryProvider, Provider<AppCoroutineDispatchers> trackingProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackingProvider = trackingProvider;
    }

    @Override
    public AlneLixOnboardingPresenter get() {
        // Both providers are resolved on every call, so each get builds a new presenter from
        // whatever the providers return at that moment.
        return newInstance(repositoryProvider.get(), trackingProvider.get());
    }

    public static AlneLixOnboardingPresenterFactory create(Provider<AlneLixUseCase> repositoryProvider, Provider<AppCoroutineDispatchers> trackingProvider) {
        return new AlneLixOnboardingPresenterFactory(repositoryProvider, trackingProvider);
    }

    /**
     * The arguments go to the presenter constructor in this order: the use case first, then the
     * dispatchers.
     */
    public static AlneLixOnboardingPresenter newInstance(AlneLixUseCase repository, AppCoroutineDispatchers tracking) {
        return new AlneLixOnboardingPresenter(repository, tracking);
    }
}
