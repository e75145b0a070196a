package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment

/** The screen hosting the swipe demo, told when the demo is over. */
interface IOnDemoFinishListener {
    fun onDemoFinish()
}
