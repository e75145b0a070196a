/*
 * Reports the toggle state straight from the photo album premiumisation use case, reading it fresh
 * on each call.
 */
package profile.connected

import photoalbum.PhotoAlbumPremiumisationUseCase
import toggle.Toggleable

class PhotoAlbumPremiumChecker(private val photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationUseCase): Toggleable {

    override fun isEnabled(): Boolean {
        return photoAlbumPremiumisationUseCase.isEnabled()
    }
}
