package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

/**
 * The one-off events of the swipe stack.
 */
sealed interface SwipeMatchesContainerEvent

/** The blue-tick tooltip is due. */
object ShowBlueTickTooltip : SwipeMatchesContainerEvent

/** A right swipe sent a connect. */
object ConnectEvent : SwipeMatchesContainerEvent

/** A right swipe accepted the profile's connect. */
object AcceptEvent : SwipeMatchesContainerEvent

/** A swipe's relationship action failed with the backend's [message]. */
data class ActionFailed(val message: String) : SwipeMatchesContainerEvent
