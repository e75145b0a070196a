package app.profileoptions

import jv0.MoreMatchesMenuItem

/**
 * Provider implementation for relationship-based options
 */
class RelationshipOptionsProvider(
    relationshipModel: RelationShipModel
) : OptionsProvider {
    
    // Use CtaOptionsBuilder to generate options
    private val ctaOptionsBuilder = CtaOptionsBuilder(relationshipModel)
    
    /**
     * Options are rebuilt on every call, so they reflect the model's current values.
     */
    override fun getOptions(): List<MoreMatchesMenuItem> = ctaOptionsBuilder.getOptions()
    /**
     * Builds the full list just to test it for emptiness.
     */
    override fun hasOptions(): Boolean = getOptions().isNotEmpty()
}
