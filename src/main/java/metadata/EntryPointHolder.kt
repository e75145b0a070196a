package metadata

/**
 * The entry point (screen or banner) the member's current journey started from, which action
 * requests carry when their key names none.
 */
interface EntryPointHolder {
    var entryPoint: String
}
