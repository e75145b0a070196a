package auth

import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.repo.auth.batch.AppLaunchData
import com.zalvara.android.repo.auth.batch.MemberAndAppData

/**
 * Whether the member's cached data must be renewed: set when a launch or member batch brings a
 * membership different from the one seen before, read and cleared by the screens that cache it.
 */
class CacheRenewMemberFlag {
    @Volatile
    private var lastUpgradeType: String? = null

    @Volatile
    var shouldRenew: Boolean = false
        private set

    fun onAppLaunchData(data: AppLaunchData) {
        onMembership(data.memberships.data)
    }

    fun onBatchData(data: MemberAndAppData) {
        onMembership(data.memberships.data)
    }

    /** Answers whether a renewal is due and clears the flag. */
    fun consume(): Boolean = shouldRenew.also { shouldRenew = false }

    private fun onMembership(membership: MembershipData?) {
        val upgradeType = membership?.upgradeType ?: return
        if (lastUpgradeType != null && lastUpgradeType != upgradeType) shouldRenew = true
        lastUpgradeType = upgradeType
    }
}
