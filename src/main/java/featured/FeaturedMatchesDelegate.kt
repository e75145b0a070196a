/*
 * Shows a premium-profile carousel as one row of the matches list. The outer delegate claims
 * carousel entries, inflates the row and hands each carousel to its ViewHolder. That holder runs a
 * horizontal inner list through ProfilesAdapter, where each profile cell reports its id to
 * onProfileClick. Both the closing list cell and the row's header link report
 * ProfileTypeConstants.featured to onSeeAll.
 */
package featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.EventJourney
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import matches.listing.viewmodel.FeaturedProfileItem
import matches.listing.viewmodel.ListItem
import matches.listing.viewmodel.ViewAllItem
import java.util.Locale

/**
 * The featured (premium) profiles carousel of the matches list
 * ([ProfileListBannerType.PremiumProfileCarousel]): a row of featured profiles the member can
 * open ([onProfileClick] with the profile id), closed by "see all" when there are more
 * ([onSeeAll] with the featured list type). [eventJourney] is the journey the opened screens
 * report; [lifecycleScope] is the screen's.
 */
class FeaturedMatchesDelegate(
    val eventJourney: EventJourney,
    private val onSeeAll: (ProfileTypeConstants) -> Unit,
    private val onProfileClick: (String) -> Unit,
    val lifecycleScope: LifecycleCoroutineScope,
) : AdapterDelegate<List<ListItem>>() {

    /** The carousel row; it can scroll to one of its profiles. */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val seeAll: TextView = view.findViewById(R.id.tv_featured_see_all)
        private val list: RecyclerView = view.findViewById(R.id.rv_featured_profiles)
        /**
         * Each row holder owns one inner adapter, and each bind replaces its items, so a recycled
         * row shows only the carousel bound last.
         */
        private val profiles = ProfilesAdapter()

        init {
            // The list is horizontal and not reversed, so position 0, the first featured profile,
            // sits at the start edge.
            list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = profiles
            // This listener is set once in init rather than in bind, because the header link
            // passes the same list type for every carousel.
            seeAll.setOnClickListener { onSeeAll(ProfileTypeConstants.featured) }
        }

        fun bind(carousel: ProfileListBannerType.PremiumProfileCarousel) {
            profiles.items = carousel.featuredProfileIdsList
            // The header link shows only when the list carries the ViewAllItem entry, which is the
            // same entry that renders as the closing see-all cell.
            seeAll.visibility = if (carousel.featuredProfileIdsList.contains(ViewAllItem)) View.VISIBLE else View.GONE
        }

        /** Brings [profileId] into view, when the carousel holds it. */
        fun scrollToProfile(profileId: ProfileId) {
            // indexOfFirst gives -1 when no FeaturedProfileItem has that id, and the check skips
            // that case, so an unknown id leaves the scroll where it is.
            val index = profiles.items.indexOfFirst { it is FeaturedProfileItem && it.id == profileId.id }
            if (index >= 0) list.scrollToPosition(index)
        }
    }

    /** The profiles of one carousel, and its closing "see all" entry. */
    private inner class ProfilesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Setting a new list redraws every cell through notifyDataSetChanged, with no diffing
         * against the previous list.
         */
        var items: List<ListItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_featured_profile, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This cast needs the root of item_featured_profile to be a TextView; any other root
            // would throw ClassCastException.
            val text = holder.itemView as TextView
            when (val item = items[position]) {
                is FeaturedProfileItem -> {
                    // For example, id "abc12" shows as "Abc12", and an empty id stays empty.
                    text.text = item.id.replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    // Listeners are set again on each bind because a cell holder is reused for
                    // other positions.
                    text.setOnClickListener { onProfileClick(item.id) }
                }
                else -> {
                    // Any item that is not a FeaturedProfileItem, ViewAllItem among them, renders
                    // as the see-all cell.
                    text.setText(R.string.rows_featured_see_all)
                    text.setOnClickListener { onSeeAll(ProfileTypeConstants.featured) }
                }
            }
        }
    }

    /**
     * Only carousel entries are claimed, so the casts in onBindViewHolder hold for every holder
     * this delegate created.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ProfileListBannerType.PremiumProfileCarousel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_featured_matches, parent, false))

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as ViewHolder).bind(items[position] as ProfileListBannerType.PremiumProfileCarousel)
    }
}
