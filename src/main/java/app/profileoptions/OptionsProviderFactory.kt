package app.profileoptions

/**
 * Factory to create appropriate OptionsProvider instances
 */
object OptionsProviderFactory {
    
    /**
     * Creates a RelationshipOptionsProvider for relationship-based options
     * @param relationShipModel The relationship model containing status and permissions
     * @return An OptionsProvider that generates options based on relationship state
     */
    fun createOptionsProvider(
        relationShipModel: RelationShipModel
    ): RelationshipOptionsProvider {
        // Returns the concrete provider type and creates a new instance on every call.
        return RelationshipOptionsProvider(relationShipModel)
    }
}
