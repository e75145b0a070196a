package member

import apiresult.ApiResult

/**
 * The member call for the signed-in member's own profile.
 */
interface MemberApi {
    suspend fun fetchMember(memberLogin: String): ApiResult<MemberData>
}
