/*
 * On each call, asks the fragment's view model provider for its instance and casts it to
 * ProfileDetailListViewModel.
 */
package com.zalvara.android.feature.profile_details

import app.profile.detail.ProfileDetailListViewModel

class ViewModelProvider(
    private val fragment: ProfileDetailsListFragment
) : Function0<ProfileDetailListViewModel> {

    override fun invoke(): ProfileDetailListViewModel {
        return fragment.`getViewModelProvider`().get() as ProfileDetailListViewModel
    }


}
