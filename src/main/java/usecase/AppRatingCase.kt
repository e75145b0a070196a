package usecase

/**
 * The member's app-rating moments that the store's review flow is told about. The review library
 * is not in this build ([GoogleAppRatingUseCase] never lets it show), so there are none.
 */
class AppRatingCase {

    fun getRatingData(): Map<String, String> = emptyMap()
}
