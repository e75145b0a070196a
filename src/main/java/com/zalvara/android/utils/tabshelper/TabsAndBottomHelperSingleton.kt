package com.zalvara.android.utils.tabshelper

import android.view.View

/**
 * The main screen's tabs and a page's bottom bar as the profile pages see them: the position of
 * the selected tab (which the main screen reports), whether the last-visited-profile button is
 * asked for, and the bar sliding out of sight and back.
 */
class TabsAndBottomHelperSingleton private constructor() {

    private var currentSelectedTab = -1
    private var lastProfileVisitedActnBtnVisible = false

    fun getCurrentSelectedTab(): Int = currentSelectedTab

    fun setCurrentSelectedTab(position: Int) {
        currentSelectedTab = position
    }

    fun setLastProfileVisitedActnBtnVisible(visible: Boolean) {
        lastProfileVisitedActnBtnVisible = visible
    }

    /** Slides the bar down out of sight. */
    fun hideBottomBarWithAnimationDr(bar: View) {
        bar.animate().translationY(bar.height.toFloat()).setDuration(ANIMATION_MS).start()
    }

    /** Slides the bar back up. */
    fun showBottomBarWithAnimationDr(bar: View) {
        bar.animate().translationY(0f).setDuration(ANIMATION_MS).start()
    }

    /** Puts the bar back in its place at once. */
    fun showBottomCTAUpDefault(bar: View) {
        bar.animate().cancel()
        bar.translationY = 0f
    }

    companion object {
        private const val ANIMATION_MS = 200L
        private val helper by lazy { TabsAndBottomHelperSingleton() }

        fun getInstance(): TabsAndBottomHelperSingleton = helper
    }
}
