package com.zalvara.android.feature.app_rating

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import journey.EventJourney

/**
 * Counts the moments that may lead to asking the member to rate the app (a connect sent, a
 * request accepted). Once [PROMPT_AFTER] of them came together, the rating prompt is due; the
 * store's rating flow is not used, so here the prompt is logged and the count starts
 * again.
 */
class AppRatingLauncher(context: Context) {

    private val prefs = context.getSharedPreferences("app_rating", Context.MODE_PRIVATE)

    fun trigger(event: AppRatingEvent) {
        val count = prefs.getInt(KEY_COUNT, 0) + 1
        if (count >= PROMPT_AFTER) {
            prefs.edit().putInt(KEY_COUNT, 0).apply()
            Log.i(TAG, "Rating prompt due after ${event.name}")
        } else {
            prefs.edit().putInt(KEY_COUNT, count).apply()
        }
    }

    /**
     * Called when the member leaves a profile screen: tells whether a rating dialog took the
     * moment. The store's rating dialog is not used, so none is shown here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showAppRating(fragmentManager: FragmentManager, eventJourney: EventJourney): Boolean = false

    private companion object {
        const val TAG = "AppRatingLauncher"
        const val KEY_COUNT = "rating_events"
        const val PROMPT_AFTER = 3
    }
}
