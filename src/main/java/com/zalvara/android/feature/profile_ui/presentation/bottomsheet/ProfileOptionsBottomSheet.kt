/*
 * Shows a bottom sheet with one tappable row per menu item and reports the chosen item to a
 * callback. showMenu stores the list and callback and then shows the sheet. onCreateView inflates
 * the layout and makes the window transparent, and onViewCreated builds the rows. A tap waits,
 * calls the callback, then dismisses the sheet.
 */
package com.zalvara.android.feature.profile_ui.presentation.bottomsheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.muslimshaadi.android.R
import databinding.ProfileOptionItemBinding
import databinding.ProfileOptionsBinding
import jv0.MoreMatchesMenuItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileOptionsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; onViewCreated later adds every row view into its
     * suboptionsContainer.
     */
    lateinit var binding: ProfileOptionsBinding
    /**
     * Both this and menuList stay unset until showMenu runs, and onViewCreated checks only
     * menuList, so showMenu always assigns the two together.
     */
    lateinit var listener: (MoreMatchesMenuItem) -> Unit
    lateinit var menuList: List<MoreMatchesMenuItem>

    override fun getTheme(): Int {
        return R.style.ProfileMenuModalTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileOptionsBinding.inflate(inflater, container, false)
        // Clears the dialog window's own background, so only the inflated layout draws behind the
        // rows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    /**
     * menuList and listener are lateinit; showMenu must set them before the view is created. A
     * sheet the system recreates has neither, so it closes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::menuList.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        menuList.forEach {

            // Attached straight to suboptionsContainer (third argument true), so rows appear in
            // list order; an empty list leaves the container empty.
            val itemBinding = ProfileOptionItemBinding.inflate(
                layoutInflater,
                binding.suboptionsContainer,
                true
            )
            itemBinding.icon.setImageResource(getIconResId(it))
            itemBinding.subOptionText.setText( it.displayText)
            // Inside this lambda `it` is still the current menu item, because the click lambda
            // names its own parameter view.
            itemBinding.root.setOnClickListener {view ->

                onMenuItemClick(it,view)
            }
        }
    }

    private fun onMenuItemClick(menuItem: MoreMatchesMenuItem,view: View) {
        // Listener fires 500 ms after the tap, then the sheet closes, also when the app went to
        // the background in between; if the lifecycle ends first, both are cancelled.
        lifecycleScope.launch {
            delay(500)
            listener(menuItem) // 1️⃣ First trigger listener
            dismissAllowingStateLoss() // 2️⃣ Then dismiss, after the delay
        }
    }

    /**
     * The when has no else branch, so it compiles only while these nine cases cover every
     * MoreMatchesMenuItem; a new item type needs an icon here. CancelRequest and DeclineRequest
     * share one drawable.
     */
    @DrawableRes
    fun getIconResId(action: MoreMatchesMenuItem): Int = when (action) {
        is MoreMatchesMenuItem.AddToShortlist -> R.drawable.ic_add_to_shortlist
        is MoreMatchesMenuItem.RemoveFromShortlist -> R.drawable.ic_remove_from_shortlist
        is MoreMatchesMenuItem.Share -> R.drawable.ic_share_profile
        is MoreMatchesMenuItem.Block -> R.drawable.ic_blocked_2
        is MoreMatchesMenuItem.Report -> R.drawable.ic_report_this_profile
        is MoreMatchesMenuItem.Unblock -> R.drawable.ic_unblock_2
        is MoreMatchesMenuItem.CancelRequest -> R.drawable.ic_don_t_show_again
        is MoreMatchesMenuItem.RemindRequest -> R.drawable.ic_remind_no_padding
        is MoreMatchesMenuItem.DeclineRequest -> R.drawable.ic_don_t_show_again
    }

    fun showMenu(
        list: List<MoreMatchesMenuItem>,
        manager: FragmentManager,
        tag: String = "",
        listener: (MoreMatchesMenuItem) -> Unit
    ) {
        // Both fields are assigned before show because the view is created after the transaction
        // commits, and onViewCreated reads them then.
        menuList = list
        this.listener = listener
        show(manager, tag)
    }
}
