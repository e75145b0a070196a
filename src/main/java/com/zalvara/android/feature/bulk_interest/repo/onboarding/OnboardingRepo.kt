package com.zalvara.android.feature.bulk_interest.repo.onboarding

/**
 * The bulk-interest onboarding: what triggered the list of profiles offered for sending
 * interests in bulk.
 */
interface OnboardingRepo {

    /** What the bulk-interest list was offered for. */
    @Suppress("EnumEntryName")
    enum class TriggerType {
        weeklyTrigger,
        onboardingTrigger,
    }
}
