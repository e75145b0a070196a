package ports

/**
 * The one draft setting the call-to-action flow reads: whether the free-to-free layer may show.
 */
interface DraftSettingsPort {
    fun canShowFree2FreeLayer(): Boolean
}
