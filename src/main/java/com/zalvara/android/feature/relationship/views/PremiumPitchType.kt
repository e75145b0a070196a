package com.zalvara.android.feature.relationship.views

/** Which premium pitch a free member is shown when an action needs a membership. */
enum class PremiumPitchType {
    PREMIUM_PITCH_NEW_1,
    PREMIUM_PITCH_NEW_2
}
