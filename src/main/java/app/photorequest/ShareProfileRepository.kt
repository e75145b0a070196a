package app.photorequest

import app.member.profile.MemberRepository
import app.profilecard.network.ShareProfileApi
import shareprofile.ShareProfileLink
import apiresult.ApiResult
public class ShareProfileRepository(
    private val shareProfileApi: ShareProfileApi,
    private val memberRepository: MemberRepository
) : ProfileSummaryRepository{
    override suspend fun fetchProfileSummary(profileId: String): ApiResult<ShareProfileLink> {
        // The member login is read on every call; the API adds the current access token itself.
        return shareProfileApi.fetchShareProfile( memberRepository.getMemberId(),profileId)
    }
}
