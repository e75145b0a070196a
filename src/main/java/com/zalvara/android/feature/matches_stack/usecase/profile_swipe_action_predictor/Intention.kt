package com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor

/** What a swipe on a stack card means; a positive (right) swipe is the one with an outcome to foresee. */
enum class Intention {
    Positive
}
