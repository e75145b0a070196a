package delegates

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import matches.listing.viewmodel.MatchesListingItem
import matcheslisting.MatchesListItem

/**
 * Tells rows of the matches list apart: a profile by its id, the header by its list type, any
 * other row by its kind (class) and value.
 */
class MatchesListDiffCallback : DiffUtil.ItemCallback<MatchesListItem>() {

    override fun areItemsTheSame(oldItem: MatchesListItem, newItem: MatchesListItem): Boolean {
        if (oldItem::class != newItem::class) return false
        return when (oldItem) {
            is ProfileId -> oldItem.id == (newItem as ProfileId).id
            is MatchesListingItem -> oldItem.viewType == (newItem as MatchesListingItem).viewType
            else -> oldItem == newItem
        }
    }

    // Rows are immutable values (data classes or objects), so equality is content equality.
    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MatchesListItem, newItem: MatchesListItem): Boolean =
        oldItem == newItem
}
