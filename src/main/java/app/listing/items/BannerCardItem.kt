package app.listing.items

import matches.listing.viewmodel.ListItem

/**
 * A card-style banner row in the matches list; RemoveBanners drops it with the other banners.
 */
interface BannerCardItem : ListItem
