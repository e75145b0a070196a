package handlers

/**
 * A three-argument callback such as an adapter-delegate matcher (item, list, position) or a card
 * click (position, card, field set).
 */
typealias CardClickHandler<A, B, C, R> = (A, B, C) -> R
