package stackbanner

/**
 * A banner the swipe stack shows over its cards (the stack's banner listeners report it).
 */
interface StackBanner
