package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

import androidx.fragment.app.Fragment

/**
 * Placeholder for the swipe stack of my matches, which comes in a later issue (its view-model
 * pieces wait in pending/). The matches switcher shows it to members in bucket B of the swipe
 * experiment; until then it is an empty screen.
 */
class SwipeMatchesContainerFragment : Fragment()
