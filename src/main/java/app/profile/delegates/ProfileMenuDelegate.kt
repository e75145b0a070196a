/*
 * Adapter delegate for the profile details card. It claims ProfileDetails items and creates a
 * holder wired to the fragment's action listener, event stream, event journey and lifecycle scope.
 * Binding is then handed to that holder. Both the menu and overlay containers get top padding for
 * the status bar when the holder is created.
 */
package app.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.profile.detail.ProfilePageContract
import app.tracking.EventJourney
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import dd0.ProfileDetailsCardViewHolder as ProfileCardViewHolder
import qm.ProfileCardBinding
import dev.chrisbanes.insetter.applyInsetter
import actionstate.ActionStateListener
import matches.listing.viewmodel.ListItem
import kotlinx.coroutines.flow.Flow

class ProfileMenuDelegate(
    private val parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    private val eventStream: Flow<ProfilePageContract.Event>,
    private val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    private val parentLifecycleScope: LifecycleCoroutineScope
) : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives every constructor dependency unchanged; the delegate keeps no state
        // of its own besides them.
        val holder = ProfileCardViewHolder(
            binding,
            parentActionListener,
            eventStream,
            profileTypeConstants,
            eventJourney,
            parentLifecycleScope
        )

        // Insets are set up once per created holder, not per bind, so recycled holders keep them.
        binding.menuContainer.applyInsetter {
            type(
                statusBars = true,
            ) {
                padding(
                    top = true,
                )
            }
        }
        binding.overlayContainer.applyInsetter {
            type(
                statusBars = true,
            ) {
                padding(
                    top = true,
                )
            }
        }
        return holder
    }

    /**
     * Matches only ProfileDetails, which lets onBindViewHolder assume that type.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ProfilePageContract.State.ProfilePageState.ProfileDetails

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // Either require throws IllegalArgumentException if the adapter routes a mismatched item
        // or holder here.
        require(item is ProfilePageContract.State.ProfilePageState.ProfileDetails)
        require(viewHolder is ProfileCardViewHolder)
        (viewHolder).bind(item, payloads)
    }
}
