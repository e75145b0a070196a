package app.profileaction

/** Who a block or report on a profile card is about. */
data class ProfileActionMetaParams(val displayName: String)

/**
 * Builds the comment parameters a block or report carries to `OptionsRepository.submitOption`:
 * "from_action" tells the misuse report whether it came from a block, "display_name" names the
 * profile in the flow that asks for the reason.
 */
object ProfileActionMetaBuilder {

    /** Parameters of a block (or of the misuse report that a block leads to). */
    fun blockMeta(params: ProfileActionMetaParams): Map<String, String> = mapOf(
        "from_action" to "block",
        "display_name" to params.displayName,
    )

    /** Parameters of a report. */
    fun reportMeta(params: ProfileActionMetaParams): Map<String, String> = mapOf(
        "from_action" to "report",
        "display_name" to params.displayName,
    )
}
