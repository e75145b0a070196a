/*
 * Extends the onboarding contract with connect counts, experiment-driven onboarding switches, a
 * first-run marker and an observable CTA state that callers refresh after changes.
 */
package alnelix

import cta.SuperConnectCtaState
import kotlinx.coroutines.flow.StateFlow

interface AlneLixUseCase : AlneLixOnBoardingUseCase {
    val sentCount: Int
    val alneLixCount: Int
    fun hasSuperConnectsLeft(): Boolean
    fun resetAlneLixCount()
    fun isSenderSideOnboardingEnabled(): Boolean
    fun isReceiverSideOnboardingEnabled(): Boolean
    fun isPremiumMessageCustomised(): Boolean
    fun isSenderSideMatchesListingEnabled(): Boolean
    fun markFirstRunSeen(): Boolean
    suspend fun observeUiState(): StateFlow<SuperConnectCtaState>
    fun refreshUiState()
    fun createUiState(): SuperConnectCtaState
}
