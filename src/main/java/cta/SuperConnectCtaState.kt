package cta

/**
 * What the super-connect CTA needs to render: whether the sender-side onboarding and the first-run
 * hint may show, and whether the sender has already seen the onboarding.
 */
data class SuperConnectCtaState(
    val isSenderOnboardingAvailable: Boolean,
    val isFirstRunAvailable: Boolean,
    val seenSenderOnBoarding: Boolean,
)
