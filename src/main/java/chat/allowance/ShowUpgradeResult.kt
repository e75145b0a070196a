/*
 * Outcome for a reply carrying the upgrade code; its string form reads ShowUpgradeNow.
 */
package chat.allowance

data class ShowUpgradeResult(override val code: String) : CodedAllowResult(code) {
    override fun toString() = "ShowUpgradeNow(code=$code)"
}
