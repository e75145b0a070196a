package com.zalvara.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.utils.constants.AppConstants

/** Extra of the launcher intent naming the sub-tab the main screen opens on. */
const val EXTRA_SUB_TAB = "sub_tab"

/**
 * Shows the my-matches list: the main screen switches to it when [context] is the main screen,
 * otherwise the main screen is brought to the front on that tab.
 */
fun goToMyMatches(context: Context) {
    if (context is IMainActivity) {
        context.selectSubTab(AppConstants.SUBTAB.MY_MATCHES)
        return
    }
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    intent.putExtra(EXTRA_SUB_TAB, AppConstants.SUBTAB.MY_MATCHES.name)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Leaves [activity] for the my-matches list; the activity closes unless it is the main screen.
 */
fun openMyMatches(activity: Activity) {
    goToMyMatches(activity)
    if (activity !is IMainActivity) activity.finish()
}
