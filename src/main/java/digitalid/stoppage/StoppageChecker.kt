package digitalid.stoppage

/**
 * Abstraction for DigitalID stoppage checks.
 */
interface StoppageChecker {
    /**
     * Calls may change checker state, so make one call per decision.
     */
    operator fun invoke(): StoppageResult
}
