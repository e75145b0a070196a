/*
 * Data class pairing an enabled flag with a Long duration; equality is structural.
 */
package app.member.profile

data class AutoMoveSettings(
    val isEnabled: Boolean,
    val duration: Long
)
