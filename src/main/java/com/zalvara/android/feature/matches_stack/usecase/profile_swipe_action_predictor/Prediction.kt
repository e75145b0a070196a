package com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor

/** The action a positive swipe on a stack card stands for. */
enum class Prediction {
    Connect,
    AlneLix,
    Accept
}
