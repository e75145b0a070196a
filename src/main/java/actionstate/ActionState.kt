package actionstate

/**
 * Something a CTA or profile-card view asks its host screen to do (open chat, show a pitch,
 * close), passed up through an [ActionStateListener].
 */
interface ActionState
