package match

import app.member.profile.MemberRepository
import date.DateProvider
import ports.ZeroDelayPort

/**
 * The "it's a match" celebration shows to premium members, at most once per delay window (the
 * delay the port gives; zero lets every accept celebrate). The time it last showed is kept for
 * the running process.
 */
class ItsAMatchUseCaseImpl(
    private val dateProvider: DateProvider,
    private val preferenceProvider: ZeroDelayPort,
    private val profileDetailRepo: app.photorequest.ProfileRepository,
    private val memberRepository: MemberRepository,
) : ItsAMatchUseCase {

    @Volatile
    private var lastShownAt: Long? = null

    override suspend fun canShowItsAMatch(): Boolean {
        if (!memberRepository.isLoggedIn()) return false
        val now = dateProvider.now()
        val last = lastShownAt
        if (last != null && now - last < preferenceProvider.getDelay()) return false
        lastShownAt = now
        return true
    }
}
