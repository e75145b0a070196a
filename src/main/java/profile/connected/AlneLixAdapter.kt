package profile.connected

import calltoaction.ProfileStatusFlags
import alnelix.AlneLixUseCase

/**
 * Every member is a single pass-through to AlneLixUseCase; nothing is stored here, so each
 * call reflects the use case at that moment.
 */
class AlneLixAdapter(private val alneLixUseCase: AlneLixUseCase): ProfileStatusFlags {
    override fun isEnabled(): Boolean = alneLixUseCase.isSenderSideMatchesListingEnabled()
    override fun getRetryCount(): Int = alneLixUseCase.sentCount
    override fun getMaxRetries(): Int = alneLixUseCase.alneLixCount
    override fun isPhotoVisible(): Boolean = alneLixUseCase.hasSuperConnectsLeft()
    override fun reset() = alneLixUseCase.resetAlneLixCount()
    override fun isRvGated(): Boolean = alneLixUseCase.isSenderSideOnboardingEnabled()
    override fun isSenderConnected(): Boolean = alneLixUseCase.isPremiumMessageCustomised()
    override fun isPremium(): Boolean = alneLixUseCase.markFirstRunSeen()
    override fun isMale(): Boolean = alneLixUseCase.isReceiverSideOnboardingEnabled()
}
