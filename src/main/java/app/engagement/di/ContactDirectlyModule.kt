/*
 * Builds the contact-directly use case in two steps. A ContactStatusChecker is exposed as the
 * ContactStatusPolicy interface, and that policy is then passed by name into
 * ContactDirectlyUseCase together with the dispatchers, a profile repository and the member
 * repository. The module holds no state, so the caller must get the policy before building the use
 * case.
 */
package app.engagement.di

import calltoaction.ContactStatusChecker
import calltoaction.ContactStatusPolicy
import contactdirectly.ContactDirectlyUseCase
import dispatchers.AppCoroutineDispatchers2
import app.member.profile.MemberRepository
import app.photorequest.ProfileRepository

class ContactDirectlyModule {
    /**
     * Contact-directly UI case provider. Created anew for each invocation.
     */
    fun provideContactDirectlyUiCase(
    ): ContactStatusPolicy {
        return ContactStatusChecker()
    }

    /**
     * Contact-directly use case provider. Created anew for each invocation.
     */
    fun provideContactDirectlyUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        profileDetailRepo: ProfileRepository,
        contactDirectlyUiCase: ContactStatusPolicy,
        memberRepository: MemberRepository,
    ): ContactDirectlyUseCase {
        // The profileDetailRepo parameter is the photo-request ProfileRepository, not the kmm
        // ProfileRepository port that the other engagement modules use.
        return ContactDirectlyUseCase(
            appCoroutineDispatchers = appCoroutineDispatchers,
            profileDetailRepo = profileDetailRepo,
            contactDirectlyUiCase = contactDirectlyUiCase,
            memberRepository = memberRepository
        )
    }
}
