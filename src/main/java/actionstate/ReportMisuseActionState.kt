package actionstate

/**
 * Asks the host to open the report-misuse screen with [extras] as its intent extras (all values
 * are strings); [source] is the profile being reported, kept until the report comes back.
 */
data class ReportMisuseActionState(
    val source: String,
    val extras: Map<String, Any?>,
) : ActionState
