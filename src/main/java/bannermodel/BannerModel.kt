package bannermodel

/**
 * What the swipe stack holds besides profiles.
 */
sealed interface BannerModel {

    /** A banner whose action the member took from the stack. */
    interface Banner : BannerModel
}
