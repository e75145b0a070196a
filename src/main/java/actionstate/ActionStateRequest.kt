package actionstate

import app.member.state.ProfileState

/**
 * Sent by a call-to-action view to its host when it needs the host to act on the profile's
 * current [profileState] (the profile page passes it on to the CTA animation).
 */
data class ActionStateRequest(val profileState: ProfileState) : ActionState
