package matchesswitcher

/**
 * What the matches switcher shows: the matches list ([ShowMatchesListing]) or the swipe stack
 * ([EventJourney]); [Idle] until the first load.
 */
sealed interface ProfileOptionDataHolder2

/** Nothing chosen yet. */
object Idle : ProfileOptionDataHolder2

/** The matches list is shown. */
object ShowMatchesListing : ProfileOptionDataHolder2

/** The swipe stack is shown. */
object EventJourney : ProfileOptionDataHolder2
