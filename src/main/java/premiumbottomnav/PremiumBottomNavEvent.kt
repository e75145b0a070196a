package premiumbottomnav

/** One-off happenings of the premium tab: a VIP renewal request running, or failed. */
sealed class PremiumBottomNavEvent {
    data class ProgressEvent(val isLoading: Boolean) : PremiumBottomNavEvent()

    object RequestFailedEvent : PremiumBottomNavEvent()
}
