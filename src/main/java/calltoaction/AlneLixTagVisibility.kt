package calltoaction

data class AlneLixTagVisibility(val shouldShowAlneLixTag: Boolean,  val isSender: Boolean) {
    /**
     * Label reads AlneLixTAGVisibility, differing in case from the class name.
     */
    override fun toString(): String =
        "AlneLixTAGVisibility(shouldShowAlneLixTag=$shouldShowAlneLixTag, isSender=$isSender)"
}
