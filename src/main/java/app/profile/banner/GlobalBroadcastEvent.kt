package app.profile.banner

/**
 * An app-wide broadcast as the listings see it. Every broadcast arrives as Default; the
 * listings only learn that one happened and refresh.
 */
sealed class GlobalBroadcastEvent {
    object Default : GlobalBroadcastEvent()
}
