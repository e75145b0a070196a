package app.calltoaction.viewmodel

import app.engagement.relationship.RelationshipManagerFactory
import dispatchers.AppCoroutineDispatchers

/**
 * Creates a [CallToActionVM] whose relationship managers come from [relationshipManagerFactory].
 * Each call gives a new view model.
 */
class CallToActionViewModelFactory(
    private val dispatchers: AppCoroutineDispatchers,
    private val relationshipManagerFactory: RelationshipManagerFactory,
) {
    fun create(): CallToActionVM = CallToActionVM(dispatchers, relationshipManagerFactory::createRelationshipManager)
}
