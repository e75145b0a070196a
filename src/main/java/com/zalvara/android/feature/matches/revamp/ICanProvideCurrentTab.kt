package com.zalvara.android.feature.matches.revamp

import com.google.android.material.tabs.TabLayout

/** A screen that can hand out the tab currently selected in its tab bar, or null when there is none. */
interface ICanProvideCurrentTab {
    fun getCurrentTab(): TabLayout.Tab?
}
