package com.zalvara.android.feature.profile_details

import android.os.Parcelable

/**
 * The host activity of the listing screens: opens the profile details pager with the launch
 * parameters of ProfileDetailsListFragment (its Companion.LaunchParams, all Parcelable).
 */
interface ProfileDetailLauncher {

    fun launch(params: Parcelable)
}
