package alnelix

import com.zalvara.android.repo.auth.batch.AlneLixConfig

/**
 * Whether AlneLix and its onboardings are on for the member, as the launch brings it, and whether
 * the member has seen its first run and how often its onboarding was shown, kept for the running
 * process.
 */
class AlneLixConfigRepo {
    @Volatile
    var enabled: Boolean = false
        private set

    /** The first list position that may show the sender-side onboarding. */
    @Volatile
    var positionThreshold: Int = 0
        private set

    @Volatile
    private var senderSideOnboarding: Boolean = false

    @Volatile
    private var receiverSideOnboarding: Boolean = false

    @Volatile
    private var firstRunSeen: Boolean = false

    /** How many times the onboarding was shown in this run. */
    @Volatile
    var onboardingShownCount: Int = 0
        private set

    fun save(config: AlneLixConfig) {
        enabled = config.enabled
        positionThreshold = config.positionThreshold
        senderSideOnboarding = config.senderSideOnboarding
        receiverSideOnboarding = config.receiverSideOnboarding
    }

    fun isSenderSideOnboardingEnabled(): Boolean = senderSideOnboarding

    fun isReceiverSideOnboardingEnabled(): Boolean = receiverSideOnboarding

    fun isFirstRunSeen(): Boolean = firstRunSeen

    fun setFirstRunSeen(seen: Boolean) {
        firstRunSeen = seen
    }

    fun recordOnboardingShown() {
        onboardingShownCount++
    }
}
