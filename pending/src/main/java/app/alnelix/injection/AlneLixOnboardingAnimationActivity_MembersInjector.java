/*
 * Fills the injected fields of an onboarding animation activity after the activity already exists.
 * create pairs a tracking provider with a presenter provider, and injectMembers resolves the
 * tracking once while handing over the presenter provider unresolved. Each static inject method
 * can also be called alone to set a single field.
 */
package app.alnelix.injection;

import com.zalvara.android.feature.super_connect.presentation.onboarding.AlneLixOnboardingAnimationActivity;
import com.zalvara.android.feature.super_connect.presentation.onboarding.AlneLixOnboardingPresenter;
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static methods write straight into the activity's fields, so those fields must stay
 * non-private and non-final.
 */
public final class AlneLixOnboardingAnimationActivity_MembersInjector implements MembersInjector<AlneLixOnboardingAnimationActivity> {
    /**
     * Resolved in injectMembers on each call, so each injected activity gets whatever this
     * provider returns at that moment.
     */
    private final Provider<AlneLixTracking> trackingProvider;

    private final Provider<AlneLixOnboardingPresenter> presenterProvider;

    public AlneLixOnboardingAnimationActivity_MembersInjector(Provider<AlneLixTracking> trackingProvider, Provider<AlneLixOnboardingPresenter> presenterProvider) {
        this.trackingProvider = trackingProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AlneLixOnboardingAnimationActivity> create(Provider<AlneLixTracking> trackingProvider, Provider<AlneLixOnboardingPresenter> presenterProvider) {
        return new AlneLixOnboardingAnimationActivity_MembersInjector(trackingProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AlneLixOnboardingAnimationActivity instance) {
        // A null instance throws a NullPointerException at the first field write, before the
        // presenter provider is stored.
        injectTracking(instance, trackingProvider.get());
        // get is not called here, so no presenter is built during injection. One exists only once
        // the activity asks the provider for it.
        injectPresenterProvider(instance, presenterProvider);
    }

    public static void injectTracking(AlneLixOnboardingAnimationActivity instance, AlneLixTracking tracking) {
        instance.tracking = tracking;
    }

    /**
     * The activity receives the Provider itself rather than a presenter, so it chooses when to
     * obtain one.
     */
    public static void injectPresenterProvider(AlneLixOnboardingAnimationActivity instance, Provider<AlneLixOnboardingPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
