package app.profileoptions

/**
 * Maps the originating action to the correct report misuse event name.
 * - If action is "block", returns "report_misuse_block"
 * - Otherwise, returns "report_misuse"
 */
fun toReportMisuseEvent(fromAction: String?): String {
    // A null or any other action gives "report_misuse". The match is case-sensitive.
    return if (fromAction == "block")
        "report_misuse_block"
    else
        "report_misuse"
}
