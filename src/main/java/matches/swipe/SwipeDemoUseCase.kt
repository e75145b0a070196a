package matches.swipe

/**
 * Use case for the swipe demo animation.
 */
interface SwipeDemoUseCase
