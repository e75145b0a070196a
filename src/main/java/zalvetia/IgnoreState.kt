package zalvetia

/**
 * Posted when no similar profile can be shown while one of the matches KMM experiments is in bucket B.
 */
data object IgnoreState : ZalveTiaState() {
	/**
	 * Overrides the generated name, so logs print Ignore instead of IgnoreState.
	 */
	override fun toString(): String = "Ignore"
}
