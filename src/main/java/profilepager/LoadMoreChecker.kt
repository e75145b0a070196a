package profilepager

/**
 * Decides from the scroll position when a listing should ask for its next page: when the position
 * comes within [PREFETCH_DISTANCE] rows of the end of the list shown. The list's length is told
 * through [updateLoadedCount]; until then a page is taken to hold [PAGE_SIZE] rows. A backend may
 * send shorter pages than asked, so the shown length, not the page size, marks the end. Once the
 * next page is asked for, it is not asked for again until the list is built anew: grown by that
 * page, or restarted by a refresh (which may bring back a list of the same length).
 */
class LoadMoreChecker {

    private var furthestPosition = 0
    private var pagesRequested = 1
    private var loadedCount = UNKNOWN
    private var waitingForList = false

    fun updatePosition(position: Int) {
        if (position > furthestPosition) furthestPosition = position
    }

    /** The number of rows the listing shows now, banners included (the positions index them). */
    fun updateLoadedCount(count: Int) {
        if (count < loadedCount) furthestPosition = 0
        loadedCount = count
        waitingForList = false
    }

    fun shouldLoadMore(): Boolean {
        if (loadedCount == UNKNOWN) return furthestPosition >= pagesRequested * PAGE_SIZE - PREFETCH_DISTANCE
        return loadedCount > 0 && !waitingForList &&
            furthestPosition >= loadedCount - PREFETCH_DISTANCE
    }

    /** Counts the next page as asked for, so it is not asked for again. */
    fun reset() {
        pagesRequested++
        waitingForList = true
    }

    /** True when the pages asked for cover the scroll position, so nothing more is due. */
    operator fun invoke(): Boolean = !shouldLoadMore()

    private companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 3
        const val UNKNOWN = -1
    }
}
