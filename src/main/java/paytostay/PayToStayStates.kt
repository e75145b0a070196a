package paytostay

/** The stop page while the member has [days] days left. */
class DaysLeftState(private val days: Int) {
    fun daysLeftCount(): String = days.toString()
    fun daysLeftText(): String = if (days == 1) "day left" else "days left"
    fun heading(): String = "Go Premium to stay"
    fun description(): String = "Your free days end soon. Upgrade to keep meeting your matches."
    fun buttonText(): String = "Go Premium"
}

/** The stop page on the member's last days. */
class LastDaysState {
    fun heading(): String = "Last days to go Premium"
    fun description(): String = "Your free days are ending. Upgrade to keep meeting your matches."
    fun buttonText(): String = "Go Premium now"
}
