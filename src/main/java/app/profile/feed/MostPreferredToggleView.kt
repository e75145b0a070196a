/*
 * View contract for the most-preferred toggle: it sets the enabled and toggle state, reports
 * visibility, shows its layer with a match-pool count, and returns its state as a pair.
 */
package app.profile.feed

interface MostPreferredToggleView {
    fun setMostPreferredEnabled(enabled: Boolean)
    fun setMostPreferredToggle(enabled: Boolean)
    fun isMostPreferredEnabled(): Boolean
    fun isMostPreferredVisible(): Boolean
    fun showMostPreferredToggleLayer(showMostPpToggleLayer: Boolean, mostPpMatchPoolCount: Int)
    fun getMostPreferredToggleState(): Pair<Boolean, Int?>
}
