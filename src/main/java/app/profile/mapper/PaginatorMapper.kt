package app.profile.mapper

import app.profession.PageData
import com.zalvara.android.feature.profile.detail.data.Paginator

/**
 * Copies the page key and three paging fields one to one, with nothing recomputed.
 */
fun PageData.toPaginator(): Paginator {
    return Paginator(
        key = this.key,
        page = this.currentPage,
        pageLimit = this.totalPages,
        totalCount = this.totalEntries
    )
}
