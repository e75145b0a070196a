/*
 * Suspending block that waits for the delay carried by a scroll-to-next-profile effect. Once the
 * fragment is resumed, it then drags the view pager programmatically to move it on.
 */
package com.zalvara.android.feature.profile_details

import androidx.lifecycle.withResumed
import com.zalvara.android.utils.ScreenUtils
import app.profile.detail.ProfileListingContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PagerScrollCoroutine(
    private val effect: ProfileListingContract.ListingEffect,
    private val fragment: ProfileDetailsListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws for any other ListingEffect, so callers must pass only
        // ScrollToNextProfile.
        delay((effect as ProfileListingContract.ListingEffect.ScrollToNextProfile).getShowAfterDelay())
        // Once resumed, nudges the pager with a fake drag while user input is blocked
        fragment.withResumed {
            fragment.binding.viewPager.beginFakeDrag()
            fragment.binding.viewPager.setUserInputEnabled(false)
            // A negative offset drags forward, toward the next page.
            fragment.binding.viewPager.fakeDragBy(ScreenUtils.dpToPx(-300.0f))
            fragment.binding.viewPager.endFakeDrag()
            fragment.binding.viewPager.setUserInputEnabled(true)
        }
    }


}
