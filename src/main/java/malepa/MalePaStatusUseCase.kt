package malepa

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pastatus.PaStatusKeys

/**
 * The member's male paid-access status in the phone-verification gamification, for the running
 * process: [MalePaStatus.ALLOWED]; observers get the current status.
 */
class MalePaStatusUseCase {
    private val status = MutableStateFlow(MalePaStatus.ALLOWED)

    fun observeStatus(): StateFlow<MalePaStatus> = status.asStateFlow()

    /** The current status under [key] (the male status is the only one). */
    @Suppress("UNUSED_PARAMETER")
    fun getStatus(key: PaStatusKeys): MalePaStatus = status.value
}
