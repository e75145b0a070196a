/*
 * Loads notification profiles for the logged-in member from the profile API and maps them to
 * domain models. fetch reads the first page and stores the server's total count in in-memory
 * storage. loadMore fetches a page without touching that count. hasPage answers from whatever
 * count the last fetch stored, so fetch must run first for it to mean anything.
 */
package notificationprofile.repository

import apiresult.ApiError
import apiresult.ApiResult
import memberauth.MemberLoginProvider
import notificationapi.ProfileApi
import notificationmapper.toNotificationProfile
import notificationmodel.NotificationProfile
import storage.InMemoryLocalStorage

class NotificationProfileRepository(
    private val api: ProfileApi,
    private val memberLoginProvider: MemberLoginProvider,
    val localStorage: InMemoryLocalStorage
) : NotificationProfileDataSource {

    private val totalCountKey = "total_count"

    override suspend fun fetch(): ApiResult<List<NotificationProfile>> {
        // With no logged-in member, no request is made and a 401 ApiError comes back.
        val memberLogin = memberLoginProvider.getMemberLogin() ?: return ApiError(
            message = "Member Not found",
            code = 401
        )
        return api.fetch(memberLogin)
            .map {
                // The count is written inside the map transform, as a side effect of mapping the
                // response.
                localStorage.putInt(totalCountKey, it.data.totalCount)
                it.data.profileList.profiles.map {
                    it.toNotificationProfile()
                }
            }
    }

    override suspend fun loadMore(page: String): ApiResult<List<NotificationProfile>> {
        val memberLogin = memberLoginProvider.getMemberLogin() ?: return ApiError(
            message = "Member Not found",
            code = 401
        )
        return api.fetch(memberLogin, page = page)
            .map {
                it.data.profileList.profiles.map {
                    it.toNotificationProfile()
                }
            }
    }

    override suspend fun hasPage(pageNumber: Int): Boolean {
        // Before any fetch the key is absent, so the count falls back to 0 and there are zero
        // pages.
        val totalCount = localStorage.getInt(totalCountKey) ?: 0
        // 20 profiles per page; a partial last page counts as a page
        val pages = (totalCount / 20) + if (totalCount % 20 == 0) 0 else 1
        // For example, a total of 45 gives 2 full pages plus 1 partial page, so 3; page 3 returns
        // true and page 4 returns false.
        return pageNumber <= pages
    }
}
