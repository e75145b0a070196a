package com.zalvara.android.feature.phone_verify_gamification.usecase

/**
 * Where a male member stands in the phone-verification gamification: allowed to use the feature,
 * shown the counter, or done.
 */
enum class MalePaStatus {
    ALLOWED,
    CAN_SHOW_COUNTER,
    COMPLETE
}
