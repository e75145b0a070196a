/*
 * Shows a screen with a rating button and an optional back arrow. newInstance stores the arrow
 * flag in the arguments bundle, and the lazy property reads it back. Dependencies are injected in
 * onCreate, before onViewCreated wires the clicks and reports the view to the tracker.
 */
package com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.muslimshaadi.android.R
import com.zalvara.android.utils.StoreUtils
import com.shaaditech.helpers.fragment.BaseFragment
import databinding.FragmentChatUpgradeStoppageBinding
import di.AppComponent
import javax.inject.Inject
import app.chat.upgrade.ChatUpgradeStoppageTracker

class ChatUpgradeStoppageFragment : BaseFragment<FragmentChatUpgradeStoppageBinding>() {
    /**
     * Read once, on first access; stays null if the fragment was built without arguments.
     */
    private val backButtonFlag by lazy { arguments?.getBoolean("should_show_back_button") }
    @Inject lateinit var chatStoppageViewedTracking: ChatUpgradeStoppageTracker
    override fun getLayoutId() = R.layout.fragment_chat_upgrade_stoppage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onViewCreated calls trackViewed, or the lateinit tracker is still
        // unset.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        trackViewed()
    }

    private fun injectDependencies() {
        AppComponent.get().inject(this)
    }

    private fun setupClickListeners() {
        // Comparing with true means a missing flag (null) hides the arrow.
        binding.acivBack.isVisible = backButtonFlag == true
        binding.ratingButton.setOnClickListener {
            StoreUtils.redirectToPlayStoreRatingPage(context)
        }

        // Finishes the whole host activity, not just this fragment, which is why the context is
        // cast to Activity.
        binding.acivBack.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun trackViewed() {
        chatStoppageViewedTracking.trackViewed()
    }

    companion object {
        /**
         * Use this instead of the constructor so the flag lives in the arguments bundle and is
         * kept when the fragment is recreated.
         */
        fun newInstance(
            shouldShowBackButton: Boolean
        ): ChatUpgradeStoppageFragment {
            val fragment = ChatUpgradeStoppageFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("should_show_back_button", shouldShowBackButton)
            }
            return fragment
        }
    }
}
