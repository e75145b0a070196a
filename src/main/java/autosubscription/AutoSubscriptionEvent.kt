package autosubscription

/** The auto-renewal screen's one-off events; it has none, every change reaches it as an [AutoSubscriptionState]. */
sealed class AutoSubscriptionEvent
