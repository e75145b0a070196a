package matchesswitcher

/**
 * What the matches switcher screen asks of its view model.
 */
sealed interface SwitcherAction {
    /** Show the swipe stack when [swipeParadigmEnabled], else the matches list. */
    data class Load(val swipeParadigmEnabled: Boolean) : SwitcherAction

    /** Show the current choice again, rebuilding its child screen. */
    object Reload : SwitcherAction
}
