package invite

/**
 * What the super-connect limit screen shows for [profileId]: [cooldownTime] left of a
 * [cooldownPeriod], with [retryCount] tries used.
 */
data class InviteData(
    val profileId: String,
    val cooldownTime: Long,
    val cooldownPeriod: Int,
    val retryCount: Int,
)
