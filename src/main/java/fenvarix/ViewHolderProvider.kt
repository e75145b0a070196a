/*
 * Supplies a RecyclerView.ViewHolder on request, or null when none is found.
 */
package fenvarix

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderProvider {
    fun findViewHolder(): RecyclerView.ViewHolder?
}
