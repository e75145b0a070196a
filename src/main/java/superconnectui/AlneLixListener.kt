package superconnectui

/**
 * A super-connect button that can show the daily limit: [alneLixDailyLimit] a day, refilling in
 * [replenishTimeLeft]; [onFinished] runs when the member taps the blocked button.
 */
interface AlneLixListener {
    fun bindExhaustedState(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    )
}
