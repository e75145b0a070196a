package bulkinterest

import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo

/**
 * Gives the trigger of the bulk-interest list being shown, or null when none is set.
 */
interface BulkInterestTriggerProvider {
    fun getTriggerType(): OnboardingRepo.TriggerType?
}
