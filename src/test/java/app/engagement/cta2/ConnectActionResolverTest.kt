/*
 * Checks how the resolver maps a relationship status to an action. It expects CONNECT for profiles
 * not contacted or cancelled by the member, and ACCEPT where the profile made contact or the
 * member declined. An accepted relationship is not eligible, and asking for its action throws.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ConnectActionResolverTest {
    private val resolver = ConnectActionResolver()

    @Test
    fun offersConnectToNewProfilesAndAcceptToThoseWhoAsked() {
        assertEquals(CtaAction.CONNECT, resolver.actionFor(RelationshipStatus.NOT_CONTACTED))
        assertEquals(CtaAction.CONNECT, resolver.actionFor(RelationshipStatus.MEMBER_CANCELLED))
        assertEquals(CtaAction.ACCEPT, resolver.actionFor(RelationshipStatus.PROFILE_CONTACTED))
        assertEquals(CtaAction.ACCEPT, resolver.actionFor(RelationshipStatus.MEMBER_DECLINED))
    }

    /**
     * Passes only if actionFor throws. The assertFalse must hold first, or the test fails with an
     * AssertionError instead.
     */
    @Test(expected = UnsupportedOperationException::class)
    fun refusesAnAcceptedRelationship() {
        assertFalse(resolver.isEligible(RelationshipStatus.MEMBER_ACCEPTED))
        resolver.actionFor(RelationshipStatus.MEMBER_ACCEPTED)
    }
}
