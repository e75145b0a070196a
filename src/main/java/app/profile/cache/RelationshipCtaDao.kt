/*
 * Reads the call-to-action row for a profile id and updates its contact status, either alone or
 * together with the super flag.
 */
package app.profile.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface RelationshipCtaDao : Transacter {
    fun getRelationshipCta(id: String): Query<RelationshipCtaDaoModel>

    fun updateIsSuper(
        relationship_actions_contact_status: String,
        relationship_actions_is_super: Boolean,
        id: String
    )

    fun updateContactStatus(
        relationship_actions_contact_status: String,
        id: String
    )
}
