/*
 * Callback contract for a StackCardBanner becoming visible or hidden.
 */
package fenvarix

import stackbanner.StackCardBanner

interface BannerVisibilityListener {
    fun onBannerVisible(banner: StackCardBanner)
    fun onBannerHidden(banner: StackCardBanner)
}
