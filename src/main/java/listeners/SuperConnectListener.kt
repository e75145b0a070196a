package listeners

/**
 * A super-connect layout that shows the daily limit refilling on its heart button:
 * [alneLixDailyLimit] a day, refilling in [replenishTimeLeft] ms; [onFinished] runs when the
 * exhausted button is tapped.
 */
interface SuperConnectListener {
    fun showAlneLixReplenish(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    )
}
