package bulkinterest

import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo

/**
 * [BulkInterestTriggerProvider] that reads the trigger from the app's preferences, where the
 * bulk-interest screen keeps it under [KEY] by its name; an absent or unknown name gives null.
 */
class BulkInterestTriggerStore(
    private val preferenceUtil: PreferenceUtil,
) : BulkInterestTriggerProvider {

    override fun getTriggerType(): OnboardingRepo.TriggerType? {
        val name = preferenceUtil.getPreference(KEY) ?: return null
        return OnboardingRepo.TriggerType.values().firstOrNull { it.name == name }
    }

    companion object {
        /** The preference that holds the trigger's name. */
        const val KEY = "bulk_interest_trigger_type"
    }
}
