package app.photorequest

import app.member.profile.MemberRepository
import app.profilecard.network.ShareProfileApi
import shareprofile.ShareProfileLink
import apiresult.ApiResult
public class ShareProfileRepository(
    private val shareProfileApi: ShareProfileApi,
    private val memberRepository: MemberRepository
) : ProfileSummaryRepository{
    override suspend fun fetchShareProfileLink(profileId: String): ApiResult<ShareProfileLink> {
        // The access token is read on every call, so each request uses whatever token is current.
        return shareProfileApi.fetchShareProfile( memberRepository.getAccessToken(),profileId)
    }
}
