/*
 * Passes the fragment's matches data and the intent's position extra to a ProfileDetailsFragment
 * so that it shows similar profiles.
 */
package com.zalvara.android.feature.profile_details

import android.content.Intent
import androidx.fragment.app.Fragment

class ShowDetailsAtPositionAction(
    private val fragment: ProfileDetailsListFragment,
    private val intent: Intent?,
    private val detailsFragment: Fragment
) : Function0<Unit> {

    override fun invoke() {
        val list = fragment.`getMatchesDataOf`()
        // Throws on a null intent, and uses 0 when the extra is missing.
        var position = intent!!.getIntExtra("CURRENT_POSITION", 0)
        (detailsFragment as ProfileDetailsFragment).showSimilarProfiles(list, position)
    }

}
