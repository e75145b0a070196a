package matches.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkPhoto

/**
 * The recent-visitors banner row: the first photo of each blurred visitor and the total number of
 * visitors.
 */
data class RecentVisitorsItem(
    val photoUrls: List<NetworkPhoto>,
    val profilesCount: Int,
) : ListItem {

    /** The visitors' photos, in the order the banner shows them. */
    fun visitors(): List<NetworkPhoto> = photoUrls

    /** The number of visitors, as the banner formats it. */
    fun visitorCount(): Float = profilesCount.toFloat()
}
