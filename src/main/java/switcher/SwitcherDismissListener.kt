package switcher

/**
 * Told when the member closes a dismissible card of the matches list (the switcher card, the
 * live banner), so the list can drop it and remember the dismissal.
 */
interface SwitcherDismissListener {
    fun onDismissed()
}
