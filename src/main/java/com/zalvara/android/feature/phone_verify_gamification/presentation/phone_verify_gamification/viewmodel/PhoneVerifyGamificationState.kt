package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.viewmodel

/** The phone-verify layer's state: nothing yet, or the member's connect [Loaded.count]. */
sealed interface PhoneVerifyGamificationState {
    object Idle : PhoneVerifyGamificationState
    data class Loaded(val count: Int) : PhoneVerifyGamificationState
}
