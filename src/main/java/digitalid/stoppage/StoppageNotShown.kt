package digitalid.stoppage

/** Stoppage should not be displayed. */
object StoppageNotShown : StoppageResult()
