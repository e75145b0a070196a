package usecase

/**
 * Whether the store's in-app review may show. The review library is not in this build, so it
 * never may.
 */
class GoogleAppRatingUseCase {

    fun canShowInAppRating(): Boolean = false

    fun onInAppRatingShown() = Unit
}
