package app.profession

/**
 * Paging state of one profile list as the search API reports it: the page loaded last, the page
 * count, the size of that page, the total number of profiles, the server's page key and the list
 * size kept for the type. ProfilePagingCache stores one per profile type and builds the next
 * PagingData request from it.
 */
data class PageData(
    val currentPage: Int,
    val totalPages: Int,
    val currentPageSize: Int,
    val totalEntries: Int,
    val key: String = "",
    val listSize: Int = totalEntries
)
