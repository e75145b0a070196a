package digitalid.stoppage

/**
 * Result of a stoppage check: [StoppageShown] when the stoppage should be displayed,
 * [StoppageNotShown] when it should not.
 */
sealed class StoppageResult
