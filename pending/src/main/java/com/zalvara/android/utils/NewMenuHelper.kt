/*
 * Extension functions on NewMenuHelper that prepare a profile PopupMenu before it is shown. Each
 * one removes or retitles a single item based on NewMenuHelper's profile-state checks. Because no
 * two handlers touch the same item, they can run on one popup in any order.
 */
package com.zalvara.android.utils

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.muslimshaadi.android.R
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceManager

fun NewMenuHelper.blockedMenuHandler(popup: PopupMenu) {
    if (isProfileBlockedOrDeclinedOrCancelledOrMemberBlocked()) {
        popup.menu.removeItem(R.id.menu_block)
    }
}

fun NewMenuHelper.ignoreMenuHandler(popup: PopupMenu) {
    // The ignore item stays only when the profile is not hidden, passes the not-contacted/filtered
    // check, and isNoActionTaken() is false; every other path removes it.
    if (isProfileHidden()) {
        popup.menu.removeItem(R.id.menu_ignore)
    } else if (isProfileNotContactedOrFilteredOrMemberFiltered()) {
        if(isNoActionTaken()){
            popup.menu.removeItem(R.id.menu_ignore)
        }
    } else {
        popup.menu.removeItem(R.id.menu_ignore)
    }
}

fun NewMenuHelper.reportMenuHandler(popup: PopupMenu) {
    if (isMemberBlocked()) {
        val item: MenuItem = popup.menu.findItem(R.id.menu_report_misuse)
        // The report item is relabelled as an unblock action, and the partner pronoun from
        // preferences fills the string's placeholder.
        item.setTitle(MyApplication.getAppContext().getString(R.string.cta_event_unblock_him_her, PreferenceManager.getHimHerPartner(context)))
    }
}

fun NewMenuHelper.shortlistMenuHandler(popup: PopupMenu) {
    if (isProfileContactedOrNotFilteredOrHidden()) {
        popup.menu.removeItem(R.id.menu_shortlist)
    } else if (isMayBeAction()) {
        val item: MenuItem = popup.menu.findItem(R.id.menu_shortlist)
        item.setTitle(MyApplication.getAppContext().getString(R.string.cta_shortlist_menu_option))
    }else{
        val item: MenuItem = popup.menu.findItem(R.id.menu_shortlist)
        item.setTitle(MyApplication.getAppContext().getString(R.string.cta_remove_shortlist))
    }

    // This runs after the retitling above, so an item that was just relabelled is still removed
    // when no action has been taken.
    if (isProfileNotContactedOrFilteredOrMemberFiltered()) {
        if(isNoActionTaken()){
            popup.menu.removeItem(R.id.menu_shortlist)
        }
    }
}
