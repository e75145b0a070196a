package countdown

/**
 * A super-connect layout that can count down to the member's next super connect on its button:
 * [alneLixDailyLimit] a day, refilling in [replenishTimeLeft] ms; [onFinished] runs when the
 * countdown's button is tapped while exhausted.
 */
interface SuperConnectListener {
    fun setupCountdown(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    )
}
