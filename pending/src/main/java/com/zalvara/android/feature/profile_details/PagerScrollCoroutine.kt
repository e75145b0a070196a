package com.zalvara.android.feature.profile_details

import androidx.lifecycle.withResumed
import com.zalvara.android.utils.ScreenUtils
import app.profile.detail.ProfileListingContract
import vc1.n0_2
import vc1.w0_2

class PagerScrollCoroutine(
    private val effect: ProfileListingContract.ListingEffect,
    private val fragment: ProfileDetailsListFragment
) : suspend (n0_2) -> Unit {

    override suspend fun invoke(scope: n0_2) {
        // Any effect other than ScrollToNextProfile throws here, before the resumed block is ever
        // reached.
        w0_2.a((effect as ProfileListingContract.ListingEffect.ScrollToNextProfile).getShowAfterDelay())
        // Once resumed, nudges the pager with a fake drag while user input is blocked
        fragment.withResumed {
            fragment.`getBinding`().viewPager.a()
            fragment.`getBinding`().viewPager.setUserInputEnabled(false)
            // The -300 dp offset is converted to pixels so the drag distance stays the same across
            // screen densities.
            fragment.`getBinding`().viewPager.d(ScreenUtils.dpToPx(-300.0f))
            fragment.`getBinding`().viewPager.b()
            fragment.`getBinding`().viewPager.setUserInputEnabled(true)
        }
    }


}
