package locality

/**
 * The locality a near-me list was loaded for, and whether the member picked it by hand rather
 * than it coming from the device location.
 */
data class LoadedLocality(
    val locality: String,
    val isManual: Boolean,
)
