package com.zalvara.android.feature.main

import android.content.Context

/**
 * Keeps which first-visit explanations of the main screen were shown. [refresh] with false asks
 * for the current one to be shown again the next time the main screen checks.
 */
class MainOnBoardingHelper(context: Context) {

    private val prefs = context.getSharedPreferences("main_onboarding", Context.MODE_PRIVATE)

    /** Whether the main screen's explanation was shown and need not be shown again. */
    val isDone: Boolean
        get() = prefs.getBoolean(KEY_DONE, false)

    fun refresh(done: Boolean) {
        prefs.edit().putBoolean(KEY_DONE, done).apply()
    }

    private companion object {
        const val KEY_DONE = "main_onboarding_done"
    }
}
