package ports

/**
 * Whether the male paid-access flow applies to the member: allowed by its status, and whether the
 * feature flag blocks access.
 */
interface MalePaPolicyPort {
    fun isMalePaAllowed(): Boolean
    fun isMalePaAccessBlocked(): Boolean
}
