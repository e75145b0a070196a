package report

/**
 * The member's answer when asked whether a block should also report misuse.
 */
interface ReportMisuseCallback {
    fun onConfirm(reportMisuse: Boolean)
}
