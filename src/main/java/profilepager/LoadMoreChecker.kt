package profilepager

/**
 * Decides from the scroll position when a listing should ask for its next page: when the position
 * comes within [PREFETCH_DISTANCE] items of the end of the pages asked for so far.
 */
class LoadMoreChecker {

    private var furthestPosition = 0
    private var pagesRequested = 1

    fun updatePosition(position: Int) {
        if (position > furthestPosition) furthestPosition = position
    }

    fun shouldLoadMore(): Boolean = furthestPosition >= pagesRequested * PAGE_SIZE - PREFETCH_DISTANCE

    /** Counts the next page as asked for, so it is not asked for again. */
    fun reset() {
        pagesRequested++
    }

    /** True when the pages asked for cover the scroll position, so nothing more is due. */
    operator fun invoke(): Boolean = !shouldLoadMore()

    private companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 3
    }
}
