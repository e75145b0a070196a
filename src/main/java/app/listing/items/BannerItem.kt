package app.listing.items

import matches.listing.viewmodel.ListItem

/**
 * A banner row in the matches list; RemoveBanners drops every such row.
 */
interface BannerItem : ListItem
