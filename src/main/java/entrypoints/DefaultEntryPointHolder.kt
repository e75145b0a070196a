package entrypoints

import metadata.EntryPointHolder

/**
 * The app's one entry-point holder; empty until a screen sets it.
 */
object DefaultEntryPointHolder : EntryPointHolder {
    @Volatile
    override var entryPoint: String = ""
}
