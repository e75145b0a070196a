package com.zalvara.android.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.muslimshaadi.android.R
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab

/**
 * Holds the list of one sub-tab of the main screen, so that the list (and the matches switcher)
 * find the tab they stand under in their parent fragment: the onboarding points at it.
 */
class SubTabHostFragment : Fragment(), ICanProvideCurrentTab {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FrameLayout(inflater.context).apply { id = R.id.main_sub_tab_content }

    override fun getCurrentTab(): TabLayout.Tab? = (activity as? ICanProvideCurrentTab)?.getCurrentTab()
}
