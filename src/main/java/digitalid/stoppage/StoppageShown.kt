package digitalid.stoppage

/** Stoppage should be displayed. */
object StoppageShown : StoppageResult()
