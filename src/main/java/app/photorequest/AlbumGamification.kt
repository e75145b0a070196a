/*
 * Decides whether to show the gamification dialog from the stored access token and the login
 * state.
 */
package app.photorequest

import app.member.profile.MemberRepository
import auth.AccessTokenChecker

class AlbumGamification(
    private val memberRepo: MemberRepository
) : IAlbumGamification {

    override suspend fun shouldShowGamificationDialog(): Boolean {
        val token = memberRepo.getAccessToken()
        // True only when the token check fails and the member is not logged in.
        return !AccessTokenChecker.check(token) && !memberRepo.isLoggedIn()
    }
}
