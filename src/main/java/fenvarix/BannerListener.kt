/*
 * Callback contract notified when a StackBanner is shown or closed.
 */
package fenvarix

import stackbanner.StackBanner

interface BannerListener {
    fun onBannerShown(banner: StackBanner)
    fun onBannerClosed(banner: StackBanner)
}
