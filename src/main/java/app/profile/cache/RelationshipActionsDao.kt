/*
 * Declares id-keyed updates to cached relationship action values.
 */
package app.profile.cache

import com.squareup.sqldelight.Transacter

interface RelationshipActionsDao : Transacter {
    /**
     * Sets contact status and the reported flag in one call, while updateRelationshipContactStatus
     * changes the status alone.
     */
    fun updateIsReported(
        relationship_actions_contact_status: String,
        relationship_actions_is_reported: Boolean,
        id: String
    )

    fun updateRelationshipContactStatus(
        relationship_actions_contact_status: String,
        id: String
    )

    fun updateMaybe(
        relationship_actions_maybe: Boolean,
        id: String
    )
}
