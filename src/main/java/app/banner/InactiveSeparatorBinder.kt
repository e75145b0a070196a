/*
 * Sets up the view holder for the inactive-profiles separator row built in MatchesDelegates. It
 * reads no item data and registers no bind callback, so the row shows only its inflated layout.
 */
package app.banner

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as LayoutContainerViewHolder

internal object InactiveSeparatorBinder {

    fun bind(adapterDelegateViewHolder: LayoutContainerViewHolder<ProfileListBannerType.MatchesSeparator>) {
        bindInactiveProfiles(adapterDelegateViewHolder)
    }

    private fun bindInactiveProfiles(adapterDelegateViewHolder: LayoutContainerViewHolder<ProfileListBannerType.MatchesSeparator>) {
        // The separator row has nothing to bind.
    }
}
