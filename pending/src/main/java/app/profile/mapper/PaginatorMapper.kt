package app.profile.mapper

import app.profession.PageData
import com.zalvara.android.feature.profile.detail.data.Paginator

/**
 * Copies the four paging fields one to one, with nothing recomputed.
 */
fun PageData.toPaginator(): Paginator {
    return Paginator(
        currentPage = this.currentPage,
        totalPages = this.totalPages,
        currentPageSize = this.currentPageSize,
        totalEntries = this.totalEntries
    )
}
