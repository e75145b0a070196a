package photoalbum

/**
 * Tells whether the premium photo-album experience is on for the member.
 */
interface PhotoAlbumPremiumisationUseCase {

    fun isEnabled(): Boolean
}
