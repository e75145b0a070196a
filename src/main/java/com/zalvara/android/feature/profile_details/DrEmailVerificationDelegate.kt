/*
 * Answers FragmentListDelegate's questions for the single DrEmailVerificationPage item: whether a
 * position holds it, whether an id is its own, and which fragment and id to use.
 */
package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import emailverify.DrEmailVerificationPage
import fragmentlist.FragmentListDelegate
import matches.listing.viewmodel.ListItem

/** The daily email page of the pager. */
class DrEmailVerificationDelegate : FragmentListDelegate<List<ListItem>>() {
    /**
     * Matches by equality with the one page object; a position outside the list throws from the
     * indexing.
     */
    override fun isFragmentAt(items: List<ListItem>, position: Int) = items[position] == DrEmailVerificationPage

    /**
     * True only while the page is in the list and the id equals the page's hashCode as Long, the
     * value getItemId returns.
     */
    override fun containsItemId(items: List<ListItem>, itemId: Long) =
        DrEmailVerificationPage in items && itemId == DrEmailVerificationPage.hashCode().toLong()

    override fun createFragment(items: List<ListItem>, position: Int): Fragment = DrEmailVerificationFragment()

    /**
     * Ignores position, so the id always matches containsItemId.
     */
    override fun getItemId(items: List<ListItem>, position: Int) = DrEmailVerificationPage.hashCode().toLong()
}
