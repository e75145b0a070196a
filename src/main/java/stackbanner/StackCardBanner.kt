package stackbanner

/**
 * A banner the swipe stack shows in place of a card.
 */
interface StackCardBanner
