package listeners

/**
 * A super-connect CTA layout that can show the member's daily limit on its super-connect button.
 * [onFinished] runs when the animation ends; a layout without that button does not call it.
 */
interface CtaActions {
    fun showDailyLimitAnimation(alneLixDailyLimit: Int, onFinished: () -> Unit)
}
