/*
 * Contract for paged notification profile loading: the first page, later pages by page string, and
 * whether a page number exists.
 */
package notificationprofile.repository

import apiresult.ApiResult
import notificationmodel.NotificationProfile

interface NotificationProfileDataSource {

    suspend fun fetch(): ApiResult<List<NotificationProfile>>

    suspend fun loadMore(page: String): ApiResult<List<NotificationProfile>>

    suspend fun hasPage(pageNumber: Int): Boolean
}
