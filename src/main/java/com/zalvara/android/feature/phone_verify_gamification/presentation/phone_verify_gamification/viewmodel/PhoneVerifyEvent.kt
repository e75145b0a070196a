package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.viewmodel

/** What the member did on the phone-verify layer, with the screen it was opened from ([source]). */
sealed class PhoneVerifyEvent(val source: String, val eventName: String) {
    class Shown(source: String) : PhoneVerifyEvent(source, "phone_verify_gamification_shown")
    class Primary(source: String) : PhoneVerifyEvent(source, "phone_verify_gamification_primary")
    class Secondary(source: String) : PhoneVerifyEvent(source, "phone_verify_gamification_secondary")
    class Verify(source: String) : PhoneVerifyEvent(source, "phone_verify_gamification_verify")
}
