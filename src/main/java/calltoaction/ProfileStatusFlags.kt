/*
 * Declares profile status queries for enablement, retries, photo visibility, gating, connection,
 * premium and gender, plus a reset.
 */
package calltoaction

/**
 * Configuration flags for profile status features.
 */
interface ProfileStatusFlags {
    fun isEnabled(): Boolean
    fun getRetryCount(): Int
    fun getMaxRetries(): Int
    fun isPhotoVisible(): Boolean
    fun reset()
    fun isRvGated(): Boolean
    fun isSenderConnected() : Boolean
    fun isPremium(): Boolean
    fun isMale(): Boolean
}
