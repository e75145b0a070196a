package connect

import com.zalvara.android.data.models.relationship.ACTIONS

/**
 * Told by a profile card when the member takes a relationship action on a profile, so the
 * listing that holds the card can follow it (a connect removes the profile from some lists).
 */
interface ProfileActionListener {
    fun onProfileAction(actions: ACTIONS, profileId: String)
}
