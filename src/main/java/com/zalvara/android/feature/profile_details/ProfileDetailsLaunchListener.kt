/*
 * Callback that hands a receiver the LaunchParams for the profile details list.
 */
package com.zalvara.android.feature.profile_details

import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams

interface ProfileDetailsLaunchListener {
    fun onLaunchParams(launchParams: LaunchParams)
}
