/*
 * Shows a separator banner in a profile listing and reports it to the parent fragment's listing
 * view model once it has stayed on screen for three seconds. newInstance stores the profile type
 * in the fragment arguments. The lazy profileType reads it back, and onViewCreated uses it both to
 * pick the label text and to build the reported banner.
 */
package com.zalvara.android.feature.profile_details

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.muslimshaadi.android.R
import com.shaaditech.helpers.fragment.BaseFragment
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import databinding.LayoutMatchesListingSeparatorTransitioningBannerBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.profile.detail.ProfileDetailListViewModel
import app.profile.detail.ProfileListingCallbacks

class MatchesListingSeparatorFragment : BaseFragment<LayoutMatchesListingSeparatorTransitioningBannerBinding>() {

    override fun getLayoutId(): Int = R.layout.layout_matches_listing_separator_transitioning_banner

    /**
     * Reading the arguments throws through the !! if the fragment was made without newInstance,
     * since the key is then missing.
     */
    private val profileType by lazy(LazyThreadSafetyMode.NONE) {
        // The typed getSerializable overload exists only from API 33, so older versions use the
        // deprecated untyped call and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(
                "profile_type_constant",
                ProfileTypeConstants::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            (arguments?.getSerializable("profile_type_constant")!! as ProfileTypeConstants)
        }
    }

    // Shared with the parent fragment so the listing receives the banner callback
    private val viewModel: ProfileListingCallbacks by viewModels<ProfileDetailListViewModel>(
        ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only matches gets the less-active-profiles label, and every other type gets the
        // preference-based label.
        binding.separatorText.text = if (profileType == ProfileTypeConstants.matches) {
            getString(R.string.showing_less_active_profiles)
        } else {
            getString(R.string.showing_matches_based_on_your_preference_without_arrow)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts on each return to RESUMED and is cancelled on leaving it. Pausing
            // within three seconds reports nothing, and every resume that lasts three seconds
            // reports again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Report the banner once it has stayed visible for three seconds
                delay(3000)
                viewModel.onCurrentItemChanged(ProfileListBannerType.MatchesSeparator(profileType))
            }
        }
    }

    companion object {
        /**
         * Passing the type through arguments lets it survive fragment recreation, which a
         * constructor parameter would not.
         */
        fun newInstance(profileTypeConstants: ProfileTypeConstants): MatchesListingSeparatorFragment {
            return MatchesListingSeparatorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("profile_type_constant", profileTypeConstants)
                }
            }
        }
    }
}
