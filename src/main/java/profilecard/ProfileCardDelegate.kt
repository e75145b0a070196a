/*
 * Supplies the RecyclerView rows for ProfileId items in a list of ListItem. Each card is built
 * once per view holder, and its callbacks and snackbar hook are wired at that point. Each later
 * bind only hands the card the row's id plus the delegate's fixed profile type, journey and scope.
 * Recycling clears the card's photo before the holder is reused.
 */
package profilecard

import actionstate.ActionState
import actionstate.ActionStateListener
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.tracking.EventJourney
import astrocta.AstroCtaActionListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import connect.ProfileActionListener
import matches.listing.viewmodel.ListItem

/**
 * The row of a profile in a listing: a [ProfileCardView] bound to the profile's id, which loads
 * and shows the profile itself. A tap opens the profile through [openProfile]; messages go to
 * [showSnackbar]; actions the card raises go to [actionStateListener], and relationship actions
 * taken on it to [profileActionListener].
 */
class ProfileCardDelegate(
    private val activity: AppCompatActivity,
    private val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    private val openProfile: (String, ProfileTypeConstants, EventJourney) -> Unit,
    private val showSnackbar: (String) -> Unit,
    private val actionStateListener: ActionStateListener<ActionState>,
    private val profileActionListener: ProfileActionListener,
    private val lifecycleScope: LifecycleCoroutineScope,
) : AdapterDelegate<List<ListItem>>() {

    /**
     * One listener, shared by every card this delegate creates, passes each astro call-to-action's
     * action and profile id on to profileActionListener unchanged.
     */
    private val astroListener = object : AstroCtaActionListener {
        override fun onCtaAction(action: ACTIONS, profileId: String) {
            profileActionListener.onProfileAction(action, profileId)
        }
    }

    /**
     * Claims a row only when its item is a ProfileId, which is what lets onBindViewHolder cast the
     * item without checking.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = items[position] is ProfileId

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val card = ProfileCardView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The callbacks don't depend on the row, so they are set once here instead of on every
            // bind.
            showPhotoAlbum(activity, openProfile, actionStateListener, astroListener)
            showSnackBarMessage = showSnackbar
        }
        return ProfileCardViewHolder(card)
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val card = (holder as ProfileCardViewHolder).card
        // Payloads are ignored, so every bind, partial ones included, calls setData in full.
        card.setData(items[position] as ProfileId, profileTypeConstants, false, eventJourney, lifecycleScope)
    }

    /**
     * Clears the photo so a reused card doesn't keep showing the previous profile's image before
     * its next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ProfileCardViewHolder).card.clearProfilePhoto()
    }

    /** Holds one card. */
    class ProfileCardViewHolder(val card: ProfileCardView) : RecyclerView.ViewHolder(card)
}
